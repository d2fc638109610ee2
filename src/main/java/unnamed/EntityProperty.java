package unnamed;

import org.greenrobot.greendao.Property;

/** greenDAO's Property: one column of an entity's table. */
public class EntityProperty extends Property {
    public EntityProperty(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        super(ordinal, type, name, primaryKey, columnName);
    }
}
