// Stand-in for OkHttp's byte-array request body (RequestBody.create(byte[], MediaType, offset,
// byteCount)) under its shortened name ig0$a$a; hands on to okhttp3.
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class ig0$a$a extends RequestBody {
    private final RequestBody body;

    public ig0$a$a(byte[] content, x80 contentType, int byteCount, int offset) {
        this.body = RequestBody.create(content, contentType == null ? null : contentType.mediaType, offset, byteCount);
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
