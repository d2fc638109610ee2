package unnamed

/** Kotlin's base function type. */
typealias FunctionBase<R> = kotlin.Function<R>

/** Kotlin's base function type. */
typealias BaseFunction<R> = kotlin.Function<R>

/** kotlinx.coroutines' AbstractCoroutineContextElement. */
typealias ContextElement = kotlin.coroutines.AbstractCoroutineContextElement

/** Kotlin's CoroutineContext. */
typealias Context2 = kotlin.coroutines.CoroutineContext

/** kotlin.reflect's callable, the base of a property. */
typealias PropertyBase<V> = kotlin.reflect.KCallable<V>

/** kotlin.reflect's property accessor. */
typealias AccessorBase<V> = kotlin.reflect.KProperty.Accessor<V>

/** A value read without arguments: Kotlin's () -> V. */
typealias Readable<V> = () -> V
