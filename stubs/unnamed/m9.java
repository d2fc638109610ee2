// Stand-in for Kotlin's Charsets under its shortened name m9: b is UTF-8.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class m9 {
    public static final Charset b = StandardCharsets.UTF_8;

    private m9() {
    }
}
