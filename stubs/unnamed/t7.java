// Stand-in for OkHttp's CacheControl under its shortened name t7; hands on to okhttp3.CacheControl.
// The served builder has no setters for s-maxage, private, public and must-revalidate, so those
// arguments are not rendered (the app passes their unset values).
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;

public final class t7 {
    private final CacheControl cacheControl;

    public t7(boolean noCache, boolean noStore, int maxAgeSeconds, int sMaxAgeSeconds, boolean isPrivate,
              boolean isPublic, boolean mustRevalidate, int maxStaleSeconds, int minFreshSeconds,
              boolean onlyIfCached, boolean noTransform, boolean immutable, String headerValue, Object unused) {
        CacheControl.Builder builder = new CacheControl.Builder();
        if (noCache) builder.noCache();
        if (noStore) builder.noStore();
        if (maxAgeSeconds >= 0) builder.maxAge(maxAgeSeconds, TimeUnit.SECONDS);
        if (maxStaleSeconds >= 0) builder.maxStale(maxStaleSeconds, TimeUnit.SECONDS);
        if (minFreshSeconds >= 0) builder.minFresh(minFreshSeconds, TimeUnit.SECONDS);
        if (onlyIfCached) builder.onlyIfCached();
        if (noTransform) builder.noTransform();
        if (immutable) builder.immutable();
        this.cacheControl = builder.build();
    }

    @Override
    public String toString() {
        return cacheControl.toString();
    }
}
