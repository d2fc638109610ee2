// Stand-in for kotlinx.coroutines' internal atomic operation descriptor: select decides the
// operation for an object and returns the decision.
package unnamed

abstract class Selector {
    abstract fun select(`object`: Any?): Any?
}
