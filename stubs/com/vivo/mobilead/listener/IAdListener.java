/* Stand-in for the vivo ad SDK (an ad service, not served). */
package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

public interface IAdListener {
    void onAdReady();

    void onAdClick();

    void onAdShow();

    void onAdFailed(VivoAdError error);

    void onAdClosed();
}
