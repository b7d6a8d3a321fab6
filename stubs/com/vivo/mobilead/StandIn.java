/* Stand-in for the vivo ad SDK (an ad service, not served): what its ads share. No networking. */
package com.vivo.mobilead;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;

import java.util.function.IntConsumer;

public class StandIn {
    public static final int NO_POSITION_ID = 1;
    public static final int NO_NETWORK = 2;

    /** Calls back at once: onFailed with why the load fails, or onReady when it succeeds. */
    public static void load(Context context, AdParams params, IntConsumer onFailed, Runnable onReady) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (params.posId == null || params.posId.isEmpty()) {
            onFailed.accept(NO_POSITION_ID);
        } else if (network == null || !network.isConnected()) {
            onFailed.accept(NO_NETWORK);
        } else {
            onReady.run();
        }
    }

    /** A placeholder ad view: a solid colour and a word. */
    public static TextView placeholder(Context context, String word, int color, View.OnClickListener onClick) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(48, 24, 48, 24);
        view.setOnClickListener(onClick);
        return view;
    }

    /** A placeholder put over the activity, full screen or wrapped at the right edge. */
    public static TextView overlay(Activity activity, String word, int color, int size, View.OnClickListener onClick) {
        TextView view = placeholder(activity, word, color, onClick);
        activity.addContentView(view, new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
        return view;
    }

    public static void remove(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
