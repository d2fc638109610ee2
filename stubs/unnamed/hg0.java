// Stand-in for OkHttp's file request body (RequestBody.create(File, MediaType)) under its shortened
// name hg0; hands on to okhttp3.
package unnamed;

import java.io.File;

import okhttp3.RequestBody;

public final class hg0 extends ForwardingRequestBody {
    public hg0(File file, x80 contentType) {
        super(RequestBody.create(file, contentType == null ? null : contentType.mediaType));
    }
}
