/*
 * Declares ObjectAdapter, a class with no body that implements Callback2 for Any.
 */
package unnamed

class ObjectAdapter : Callback2<Any>
