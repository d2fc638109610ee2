// Stand-in for OkHttp's HttpUrl under its shortened name oy; hands on to okhttp3.HttpUrl. oy.a is its
// builder (d parses, g the encoded query names and values, a builds), oy.b its companion with the
// canonicalize call, oy.l the companion instance.
package unnamed;

import java.nio.charset.Charset;
import java.util.List;

import okhttp3.HttpUrl;

public final class oy {
    public static final b l = new b();

    public final HttpUrl url;

    oy(HttpUrl url) {
        this.url = url;
    }

    public a f() {
        return new a(url.newBuilder());
    }

    @Override
    public String toString() {
        return url.toString();
    }

    public static final class a {
        private final HttpUrl.Builder builder;
        public List<String> g;

        public a() {
            this(new HttpUrl.Builder());
        }

        a(HttpUrl.Builder builder) {
            this.builder = builder;
            this.g = builder.getEncodedQueryNamesAndValues$okhttp();
        }

        public a d(oy base, String input) {
            builder.parse$okhttp(base == null ? null : base.url, input);
            g = builder.getEncodedQueryNamesAndValues$okhttp();
            return this;
        }

        public oy a() {
            builder.setEncodedQueryNamesAndValues$okhttp(g);
            return new oy(builder.build());
        }
    }

    public static final class b {
        /**
         * The call with default arguments: each bit of mask set takes that argument's default
         * (pos 0, limit the input's length, strict false, unicodeAllowed false, charset null).
         */
        public static String a(b companion, String input, int pos, int limit, String encodeSet,
                               boolean alreadyEncoded, boolean strict, boolean plusIsSpace,
                               boolean unicodeAllowed, Charset charset, int mask) {
            if ((mask & 1) != 0) pos = 0;
            if ((mask & 2) != 0) limit = input.length();
            if ((mask & 8) != 0) alreadyEncoded = false;
            if ((mask & 16) != 0) strict = false;
            if ((mask & 32) != 0) plusIsSpace = false;
            if ((mask & 64) != 0) unicodeAllowed = false;
            if ((mask & 128) != 0) charset = null;
            return HttpUrl.Companion.canonicalize$okhttp(input, pos, limit, encodeSet, alreadyEncoded,
                    strict, plusIsSpace, unicodeAllowed, charset);
        }
    }
}
