// Stand-in for OkHttp's OkHttpClient under its shortened name ac0; hands on to okhttp3.OkHttpClient.
// ac0.a is its builder: a/b set the connect/read timeouts, w and z hold the call/write timeouts in
// milliseconds; b(request) makes a call.
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class ac0 {
    public final OkHttpClient client;

    public ac0() {
        this.client = new OkHttpClient();
    }

    public ac0(a builder) {
        this.client = builder.builder
                .callTimeout(builder.w, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.z, TimeUnit.MILLISECONDS)
                .build();
    }

    public a a() {
        return new a(client);
    }

    public jf0 b(gg0 request) {
        return new jf0(client.newCall(request.request));
    }

    public static final class a {
        final OkHttpClient.Builder builder;
        public int w;
        public int z;

        a(OkHttpClient client) {
            this.builder = client.newBuilder();
            this.w = client.callTimeoutMillis();
            this.z = client.writeTimeoutMillis();
        }

        public a a(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        public a b(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }
    }
}
