// Part of the stand-in for OkHttp's MultipartBody under its shortened name fa0: a served okhttp3
// RequestBody under another type, and this hands every call on.
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

abstract class ForwardingRequestBody extends RequestBody {
    private final RequestBody body;

    ForwardingRequestBody(RequestBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
