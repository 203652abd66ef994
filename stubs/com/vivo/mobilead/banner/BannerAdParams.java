/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt here): what a banner asks for.
 */
package com.vivo.mobilead.banner;

public class BannerAdParams {

    final String posId;
    final int refreshIntervalSeconds;

    private BannerAdParams(String posId, int refreshIntervalSeconds) {
        this.posId = posId;
        this.refreshIntervalSeconds = refreshIntervalSeconds;
    }

    public static class Builder {

        private final String posId;
        private int refreshIntervalSeconds;

        public Builder(String posId) {
            this.posId = posId;
        }

        public Builder setRefreshIntervalSeconds(int refreshIntervalSeconds) {
            this.refreshIntervalSeconds = refreshIntervalSeconds;
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams(posId, refreshIntervalSeconds);
        }
    }
}
