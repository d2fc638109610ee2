// Stand-in for OkHttp's MultipartBody under its shortened name fa0; hands on to okhttp3.MultipartBody.
// fa0.a is its builder's state (a boundary, b type, c parts), fa0.c a part, fa0.g the form type.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.ByteString;

public final class fa0 extends ForwardingRequestBody {
    public static final x80 g = new x80(MultipartBody.FORM);

    public fa0(ByteString boundary, x80 type, List<c> parts) {
        super(new MultipartBody(boundary, type.mediaType, served(parts)));
    }

    private static List<MultipartBody.Part> served(List<c> parts) {
        List<MultipartBody.Part> served = new ArrayList<>();
        for (c part : parts) {
            served.add(part.part);
        }
        return served;
    }

    public static final class a {
        public ByteString a = ByteString.encodeUtf8(UUID.randomUUID().toString());
        public x80 b = new x80(MultipartBody.MIXED);
        public final List<c> c = new ArrayList<>();
    }

    public static final class c {
        final MultipartBody.Part part;

        c(MultipartBody.Part part) {
            this.part = part;
        }

        public static c a(String name, String filename, RequestBody body) {
            return new c(MultipartBody.Part.createFormData(name, filename, body));
        }
    }
}
