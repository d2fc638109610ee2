package unnamed;

import com.google.android.exoplayer2.util.Util;

/** Bundle keys made from field indexes: the index written in radix 36, as exoplayer's Util writes it. */
public final class BundleKeyUtil {
    private BundleKeyUtil() {
    }

    public static String toKey(int index) {
        return Util.intToStringMaxRadix(index);
    }
}
