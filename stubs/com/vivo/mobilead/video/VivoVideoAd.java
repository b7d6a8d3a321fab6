/* Stand-in for the vivo ad SDK (an ad service, not served): a rewarded video that plays to the end at once. */
package com.vivo.mobilead.video;

import android.app.Activity;
import android.view.ViewGroup;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * No video plays: showAd reports start, completion and reward at once, and load only checks id and
 * network.
 */
public class VivoVideoAd {
    private final Activity activity;
    private final VideoAdParams params;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.load(activity, params, error -> listener.onAdFailed(new VivoAdError(error).toString()), listener::onAdLoad);
    }

    public void showAd(Activity activity) {
        StandIn.overlay(activity, "Video", 0xFFE65100, ViewGroup.LayoutParams.MATCH_PARENT, v -> {
            StandIn.remove(v);
            listener.onVideoCloseAfterComplete();
        });
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onRewardVerify();
    }
}
