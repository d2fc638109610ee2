package unnamed;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Stand-in for the small HTTP client's request (a renamed OkHttp request): holds the
 * okhttp3.Request that its Builder builds through okhttp3.Request.Builder.
 */
public class HttpRequest {
    public final Request request;

    public HttpRequest(Request request) {
        this.request = request;
    }

    public static class Builder {
        private final Request.Builder builder = new Request.Builder();

        public Builder url(String url) {
            builder.url(url);
            return this;
        }

        public Builder method(String method, RequestBody body) {
            builder.method(method, body);
            return this;
        }

        public Builder header(String name, String value) {
            builder.header(name, value);
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(builder.build());
        }
    }
}
