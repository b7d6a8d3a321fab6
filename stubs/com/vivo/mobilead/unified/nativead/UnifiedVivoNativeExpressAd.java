/* Stand-in for the vivo ad SDK (an ad service, not served): a native express ad. */
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Load fetches no ad; passing id and network checks yields a placeholder view.
 */
public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.load(activity, params, error -> listener.onAdFailed(new VivoAdError(error)),
                () -> listener.onAdReady(new VivoNativeExpressView(activity, listener)));
    }
}
