// Stand-in for OkHttp's MediaType under its shortened name x80 (an internal the app calls by name);
// hands on to okhttp3.MediaType. b is the major type ("multipart"), b(String) parses a media type.
package unnamed;

import okhttp3.MediaType;

public final class x80 {
    public final MediaType mediaType;
    public final String b;

    x80(MediaType mediaType) {
        this.mediaType = mediaType;
        this.b = mediaType.type();
    }

    public static x80 b(String mediaType) {
        return new x80(MediaType.get(mediaType));
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
