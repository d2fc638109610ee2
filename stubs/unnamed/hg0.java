// Stand-in for OkHttp's file request body (RequestBody.create(File, MediaType)) under its shortened
// name hg0; hands on to okhttp3.
package unnamed;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class hg0 extends RequestBody {
    private final RequestBody body;

    public hg0(File file, x80 contentType) {
        this.body = RequestBody.create(file, contentType == null ? null : contentType.mediaType);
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
