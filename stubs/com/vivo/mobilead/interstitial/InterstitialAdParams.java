/* Stand-in for the vivo ad SDK (an ad service, not served). */
package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.unified.base.AdParams;

public class InterstitialAdParams extends AdParams {
    InterstitialAdParams(String posId) {
        super(posId);
    }

    public static class Builder {
        private final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        public InterstitialAdParams build() {
            return new InterstitialAdParams(posId);
        }
    }
}
