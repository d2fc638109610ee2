// Stand-in for OkHttp's Response under its shortened name rg0: e the status code, g the headers, h
// the body (okhttp3.ResponseBody); c() tells a successful reply (a 2xx code, as okhttp3 does).
package unnamed;

import okhttp3.Headers;
import okhttp3.ResponseBody;

public final class rg0 {
    public final int e;
    public final Headers g;
    public final ResponseBody h;

    public rg0(int code, Headers headers, ResponseBody body) {
        this.e = code;
        this.g = headers;
        this.h = body;
    }

    public boolean c() {
        return e >= 200 && e < 300;
    }
}
