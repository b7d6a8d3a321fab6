/* Stand-in for the vivo ad SDK (an ad service, not served): why a load failed. */
package com.vivo.mobilead.model;

public class VivoAdError extends com.vivo.mobilead.unified.base.VivoAdError {
    public VivoAdError(int code) {
        super(code);
    }
}
