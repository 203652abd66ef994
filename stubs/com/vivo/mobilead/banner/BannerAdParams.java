/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt here): what a banner asks for.
 */
package com.vivo.mobilead.banner;

public class BannerAdParams {

    final String posId;

    private BannerAdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {

        private final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        /** The placeholder banner never refreshes, so the interval is not kept. */
        public Builder setRefreshIntervalSeconds(int refreshIntervalSeconds) {
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams(posId);
        }
    }
}
