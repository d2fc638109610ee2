package unnamed

/**
 * Property metadata that adds const and lateinit flags to PropertyBase.
 */
public interface PropertyDescriptor<V> : PropertyBase<V> {
    public val isConst: Boolean
    public val isLateinit: Boolean
    public interface PropertyAccessor<V> : AccessorBase<V> {

    }
}
