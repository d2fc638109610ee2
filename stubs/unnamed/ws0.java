// Stand-in for Firebase Crashlytics' network HttpResponse under its shortened name ws0: the status
// code, body text and headers of one reply.
package unnamed;

import okhttp3.Headers;

public final class ws0 {
    public final int code;
    public final String body;
    public final Headers headers;

    public ws0(int code, String body, Headers headers) {
        this.code = code;
        this.body = body;
        this.headers = headers;
    }
}
