/* Stand-in for the vivo ad SDK (an ad service, not served). */
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String error);

    void onVideoCached();

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int position);

    void onVideoError(String error);

    void onNetError(String error);

    void onVideoCloseAfterComplete();

    void onRequestLimit();

    void onFrequency();

    void onRewardVerify();
}
