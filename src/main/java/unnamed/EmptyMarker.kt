/*
 * Stateless generic Event type; T is unused and it adds no members.
 */
package unnamed

class EmptyMarker<T> : Event
