package unnamed;

/**
 * Stand-in for the app's hidden-string decoder, whose table is not part of this source. Each id
 * comes back written out in decimal: the same id always gives the same text, two ids never the
 * same one. Nothing is decoded.
 */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(long id) {
        return Long.toString(id);
    }
}
