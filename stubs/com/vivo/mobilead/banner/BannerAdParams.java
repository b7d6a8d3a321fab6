/* Stand-in for the vivo ad SDK (an ad service, not served). */
package com.vivo.mobilead.banner;

import com.vivo.mobilead.unified.base.AdParams;

/**
 * Interval is only stored here; real banners refresh by it.
 */
public class BannerAdParams extends AdParams {
    public int refreshIntervalSeconds;

    BannerAdParams(String posId) {
        super(posId);
    }

    public static class Builder {
        private final BannerAdParams params;

        public Builder(String posId) {
            params = new BannerAdParams(posId);
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            params.refreshIntervalSeconds = seconds;
            return this;
        }

        public BannerAdParams build() {
            return params;
        }
    }
}
