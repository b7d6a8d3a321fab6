/* Stand-in for the vivo ad SDK (an ad service, not served): a small icon over the game. */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Load fetches no ad, only checking position id and network; the shown icon is a tappable
 * placeholder.
 */
public class UnifiedVivoFloatIconAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;
    private View view;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.load(activity, params, error -> listener.onAdFailed(new VivoAdError(error)), listener::onAdReady);
    }

    public void showAd(Activity activity) {
        view = StandIn.overlay(activity, "Icon", 0xFF00695C, ViewGroup.LayoutParams.WRAP_CONTENT, v -> listener.onAdClick());
        listener.onAdShow();
    }

    public void destroy() {
        StandIn.remove(view);
    }
}
