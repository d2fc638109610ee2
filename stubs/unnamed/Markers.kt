// Stand-ins for marker interfaces of shortened kotlinx.coroutines internals that EmptyMarker,
// GenericAdapter, ObjectAdapter and ObjectMarker implement; they declare no members.
package unnamed

interface Event

interface Handler2

interface Callback2<T>

interface Node<T>
