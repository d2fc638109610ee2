/*
 * Declares GenericAdapter, a generic class with no body that implements Handler2.
 */
package unnamed

class GenericAdapter<T> : Handler2
