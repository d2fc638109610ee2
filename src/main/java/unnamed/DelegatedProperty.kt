/*
 * Describes a delegate-backed property, readable by invoking it or through its getter.
 */
package unnamed

public interface DelegatedProperty<V> : PropertyDescriptor<V>, () -> V {
    public val getter: DelegateGetter<V>
    public val delegate: Any?
    public interface DelegateGetter<V> : PropertyDescriptor.PropertyAccessor<V>, () -> V {

    }
}
