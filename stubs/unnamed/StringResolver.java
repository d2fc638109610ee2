package unnamed;

/** Stand-in: the hidden-string decoder under another name; see {@link StringDecryptor}. */
public final class StringResolver {
    private StringResolver() {
    }

    public static String resolve(long id) {
        return StringDecryptor.decrypt(id);
    }
}
