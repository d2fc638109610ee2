package unnamed

object SharedDispatchers {
  @JvmField
  val primaryDispatcher: kotlinx.coroutines.b = DispatcherHolder.dispatcher

  init {
    // Only touches the class so that it gets initialized
    kotlinx.coroutines.j.c
  }

  @JvmField
  val fallbackDispatcher: kotlinx.coroutines.b = UnconfinedDispatcher.instance
}
