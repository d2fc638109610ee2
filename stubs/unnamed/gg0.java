// Stand-in for OkHttp's Request under its shortened name gg0; hands on to okhttp3.Request. gg0.a is
// its builder: g/f set the URL, c sets a header, e removes one, d sets method and body, b builds.
package unnamed;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class gg0 {
    public final Request request;

    gg0(Request request) {
        this.request = request;
    }

    public static final class a {
        private final Request.Builder builder = new Request.Builder();

        public a g(String url) {
            builder.url(url);
            return this;
        }

        public a f(oy url) {
            builder.url(url.url);
            return this;
        }

        public a c(String name, String value) {
            builder.header(name, value);
            return this;
        }

        public a e(String name) {
            builder.removeHeader(name);
            return this;
        }

        public a d(String method, RequestBody body) {
            builder.method(method, body);
            return this;
        }

        public gg0 b() {
            return new gg0(builder.build());
        }
    }
}
