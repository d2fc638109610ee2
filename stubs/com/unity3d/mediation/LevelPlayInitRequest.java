// Stand-in for Unity LevelPlay's com.unity3d.mediation.LevelPlayInitRequest (SDK not available
// here): the app key, the legacy ad formats and the user id of one init call.
package com.unity3d.mediation;

import java.util.List;

public class LevelPlayInitRequest {
    private final String appKey;
    private final List<LevelPlay.AdFormat> legacyAdFormats;
    private final String userId;

    LevelPlayInitRequest(String appKey, List<LevelPlay.AdFormat> legacyAdFormats, String userId) {
        this.appKey = appKey;
        this.legacyAdFormats = legacyAdFormats;
        this.userId = userId;
    }

    public String getAppKey() {
        return appKey;
    }

    public List<LevelPlay.AdFormat> getLegacyAdFormats() {
        return legacyAdFormats;
    }

    public String getUserId() {
        return userId;
    }

    public static class Builder {
        private final String appKey;
        private List<LevelPlay.AdFormat> legacyAdFormats;
        private String userId;

        public Builder(String appKey) {
            this.appKey = appKey;
        }

        public Builder withLegacyAdFormats(List<LevelPlay.AdFormat> legacyAdFormats) {
            this.legacyAdFormats = legacyAdFormats;
            return this;
        }

        public Builder withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public LevelPlayInitRequest build() {
            return new LevelPlayInitRequest(appKey, legacyAdFormats, userId);
        }
    }
}
