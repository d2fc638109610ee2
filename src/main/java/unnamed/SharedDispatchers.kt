package unnamed

object SharedDispatchers {
  @JvmField
  val primaryDispatcher: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default

  init {
    // Only touches the class so that it gets initialized
    kotlinx.coroutines.Dispatchers.IO
  }

  @JvmField
  val fallbackDispatcher: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Unconfined
}
