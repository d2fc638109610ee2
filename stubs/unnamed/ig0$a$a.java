// Stand-in for OkHttp's byte-array request body (RequestBody.create(byte[], MediaType, offset,
// byteCount)) under its shortened name ig0$a$a; hands on to okhttp3.
package unnamed;


import okhttp3.RequestBody;

public final class ig0$a$a extends ForwardingRequestBody {
    public ig0$a$a(byte[] content, x80 contentType, int byteCount, int offset) {
        super(RequestBody.create(content, contentType == null ? null : contentType.mediaType, offset, byteCount));
    }
}
