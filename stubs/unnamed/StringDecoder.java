package unnamed;

/** Stand-in: the hidden-string decoder under another name; see {@link StringDecryptor}. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(long id) {
        return StringDecryptor.decrypt(id);
    }
}
