/*
 * Builds an unmodifiable copy of params on the first getParams call and returns that same copy
 * afterwards. Changes made to params after that first call never show up in the result.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ParamsHolder {
    public final Map<String, String> params = new HashMap<>();
    @Nullable
    public Map<String, String> cache;

    public synchronized Map<String, String> getParams() {
        if (this.cache == null) {
            this.cache = Collections.unmodifiableMap(new HashMap<>(this.params));
        }
        return this.cache;
    }
}
