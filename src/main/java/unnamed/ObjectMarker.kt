/*
 * Stateless Node of Any that adds no members or state.
 */
package unnamed

class ObjectMarker : Node<Any>
