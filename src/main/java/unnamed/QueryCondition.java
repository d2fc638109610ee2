package unnamed;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

/** greenDAO's WhereCondition conditions. */
public interface QueryCondition extends WhereCondition {
    /** greenDAO's PropertyCondition: a property, an operator such as "=?" and its value. */
    class PropertyCondition extends WhereCondition.PropertyCondition {
        public PropertyCondition(Property property, String op, Object value) {
            super(property, op, value);
        }
    }
}
