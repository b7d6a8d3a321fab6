/* Stand-in for the vivo ad SDK (an ad service, not served): a full-screen interstitial. */
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.view.ViewGroup;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/**
 * Load fetches no ad, only checking position id and network; showAd shows a tap-to-close
 * placeholder.
 */
public class VivoInterstitialAd {
    private final Activity activity;
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        StandIn.load(activity, params, error -> listener.onAdFailed(new VivoAdError(error)), listener::onAdReady);
    }

    public void showAd() {
        StandIn.overlay(activity, "Interstitial", 0xFF6A1B9A, ViewGroup.LayoutParams.MATCH_PARENT, v -> {
            StandIn.remove(v);
            listener.onAdClosed();
        });
        listener.onAdShow();
    }
}
