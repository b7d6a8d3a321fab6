/* Stand-in for the vivo ad SDK (an ad service, not served): a native ad's view, whose video plays while it is attached. */
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {
    private final UnifiedVivoNativeExpressAdListener listener;
    private MediaListener mediaListener;

    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        this.listener = listener;
        addView(StandIn.placeholder(context, "Native ad", 0xFF1565C0, v -> listener.onAdClick(this)), new LayoutParams(640, 400));
        addView(StandIn.placeholder(context, "Close", 0xFFC62828, v -> listener.onAdClose(this)),
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /** Releases the ad: it leaves its parent and its video stops. */
    public void destroy() {
        StandIn.remove(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onAdShow(this);
        if (mediaListener != null) {
            mediaListener.onVideoStart();
            mediaListener.onVideoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mediaListener != null) {
            mediaListener.onVideoPause();
        }
    }
}
