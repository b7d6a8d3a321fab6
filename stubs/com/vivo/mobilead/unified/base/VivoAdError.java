/* Stand-in for the vivo ad SDK (an ad service, not served): why a load failed. */
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.StandIn;

public class VivoAdError {
    private final int code;

    public VivoAdError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return code + (code == StandIn.NO_POSITION_ID ? ": no position id" : ": no network");
    }
}
