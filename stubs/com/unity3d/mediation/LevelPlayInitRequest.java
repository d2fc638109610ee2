// Stand-in for Unity LevelPlay's com.unity3d.mediation.LevelPlayInitRequest (SDK not available
// here): one init call's request; the plain stand-in keeps none of what its builder is given.
package com.unity3d.mediation;

import java.util.List;

public class LevelPlayInitRequest {
    LevelPlayInitRequest() {
    }

    public static class Builder {
        public Builder(String appKey) {
        }

        public Builder withLegacyAdFormats(List<LevelPlay.AdFormat> legacyAdFormats) {
            return this;
        }

        public Builder withUserId(String userId) {
            return this;
        }

        public LevelPlayInitRequest build() {
            return new LevelPlayInitRequest();
        }
    }
}
