/* Stand-in for the vivo ad SDK (an ad service, not served): an ad's position id and settings. */
package com.vivo.mobilead.unified.base;

public class AdParams {
    public final String posId;
    public int videoPolicy;

    protected AdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final AdParams params;

        public Builder(String posId) {
            params = new AdParams(posId);
        }

        public Builder setVideoPolicy(int videoPolicy) {
            params.videoPolicy = videoPolicy;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
