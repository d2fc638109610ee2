// Stand-in for OkHttp's RealCall under its shortened name jf0; hands on to okhttp3.Call. f() runs the
// call and blocks until its reply.
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class jf0 {
    private final Call call;

    jf0(Call call) {
        this.call = call;
    }

    public rg0 f() throws IOException {
        Response response = call.execute();
        return new rg0(response.code(), response.headers(), response.body());
    }
}
