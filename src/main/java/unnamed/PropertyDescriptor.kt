package unnamed

import kotlin.reflect.KCallable
import kotlin.reflect.KProperty

/**
 * Property metadata that adds const and lateinit flags to KCallable.
 */
public interface PropertyDescriptor<V> : KCallable<V> {
    public val isConst: Boolean
    public val isLateinit: Boolean
    public interface PropertyAccessor<V> : KProperty.Accessor<V> {

    }
}
