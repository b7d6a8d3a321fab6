/* Stand-in for the vivo ad SDK (an ad service, not served). */
package com.vivo.mobilead.video;

import com.vivo.mobilead.unified.base.AdParams;

public class VideoAdParams extends AdParams {
    VideoAdParams(String posId) {
        super(posId);
    }

    public static class Builder {
        private final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        public VideoAdParams build() {
            return new VideoAdParams(posId);
        }
    }
}
