/* Stand-in for the vivo ad SDK (an ad service, not served): a banner that loads on construction. */
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    private View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        StandIn.load(activity, params, error -> listener.onAdFailed(new VivoAdError(error)), () -> {
            adView = StandIn.placeholder(activity, "Banner", 0xFF2E7D32, v -> listener.onAdClick());
            listener.onAdReady();
        });
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        StandIn.remove(adView);
        adView = null;
    }
}
