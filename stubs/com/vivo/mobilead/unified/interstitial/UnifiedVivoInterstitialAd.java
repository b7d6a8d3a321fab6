/* Stand-in for the vivo ad SDK (an ad service, not served): only named by the game. */
package com.vivo.mobilead.unified.interstitial;

public class UnifiedVivoInterstitialAd {
}
