/*
 * Launches AppActivity from the package's launcher intent under Robolectric and calls VIVOADSDK's
 * static methods as the scripts would. Results are read from three places: the content frame's
 * children, the script calls that Cocos2dxJavascriptJavaBridge logs under its tag, and VIVOADSDK's
 * log lines. Ad loads here call back before the show call returns, so each check can follow its
 * call directly. Several tests run an ad online, then again after networkOff.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Starts the app from its launcher intent and calls VIVOADSDK as the game's scripts do. */
@RunWith(RobolectricTestRunner.class)
public class VIVOADSDKTest {
    private AppActivity activity;
    private ViewGroup content;

    @Before
    public void start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume, so onCreate has already
        // constructed VIVOADSDK.
        activity = (AppActivity) Robolectric.buildActivity(AppActivity.class, launcher).setup().get();
        // Checks that the manifest's launcher entry names AppActivity, so the tests start what a
        // device would.
        assertEquals(AppActivity.class.getName(), launcher.getComponent().getClassName());
        content = activity.findViewById(android.R.id.content);
    }

    private List<String> scripts() {
        List<String> scripts = new ArrayList<>();
        // The bridge logs each script under this tag and runOnGLThread runs it at once, so this is
        // every script Jsni sent, in order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    /** The placeholder ad with this word that stands over the activity, or null. */
    private View overlay(String word) {
        View found = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof TextView && word.equals(((TextView) child).getText().toString())) {
                // A second match fails the test, which catches a repeated show that left its old
                // view attached.
                assertEquals(null, found);
                found = child;
            }
        }
        return found;
    }

    private boolean logged(String start) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("VIVOADSDK")) {
            // Prefix match, so a message may carry more text after the start, such as an error's
            // details.
            if (item.msg.startsWith(start)) {
                return true;
            }
        }
        return false;
    }

    private void networkOff() {
        // With no active network, StandIn.load reports NO_NETWORK for every later load in this
        // test.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void startPutsBannerRootBottomCentred() {
        assertEquals("org.cocos2dx.javascript", activity.getPackageName());
        // The banner root is built at startup, attached to this activity's content frame and
        // pinned bottom centre.
        assertEquals(content, VIVOADSDK.view_root_banner.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) VIVOADSDK.view_root_banner.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertTrue(VIVOADSDK.adParams != null && VIVOADSDK.videoAdParams != null);
    }

    @Test
    public void bannerShowsOnceAndCloses() {
        VIVOADSDK.ShowBanner();
        VIVOADSDK.ShowBanner();
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        assertEquals(VIVOADSDK.vivoBannerAd.getAdView(), VIVOADSDK.view_root_banner.getChildAt(0));
        VIVOADSDK.CloseBanner();
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());

        networkOff();
        VIVOADSDK.ShowBanner();
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
        assertTrue(logged("banner调用失败"));
    }

    @Test
    public void nativeInterstitialPlaysAndItsCloseTellsTheScripts() {
        VIVOADSDK.showChaPing();
        FrameLayout first = VIVOADSDK.container;
        VIVOADSDK.showChaPing();
        // The second call replaces the container and detaches the first one.
        assertEquals(null, first.getParent());
        FrameLayout container = VIVOADSDK.container;
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertEquals(VIVOADSDK.nativeExpressView, container.getChildAt(0));
        // VivoNativeExpressView fires onVideoStart and onVideoPlay when attached to a window,
        // after which isPlaying is expected true.
        assertTrue(VIVOADSDK.isPlaying);

        // Child 1 is the Close placeholder; its click reports onAdClose, which must tell the
        // scripts and empty the container.
        VIVOADSDK.nativeExpressView.getChildAt(1).performClick();
        assertEquals(List.of("js_chaping()"), scripts());
        assertEquals(0, container.getChildCount());
        assertEquals(false, VIVOADSDK.isPlaying);
    }

    @Test
    public void failedNativeInterstitialFallsBackToStandardOne() {
        String posid = VIVOADSDK.yuansheng_cp_posid;
        // An empty position id makes StandIn.load fail with NO_POSITION_ID; the finally restores
        // the static field even if the call throws.
        VIVOADSDK.yuansheng_cp_posid = "";
        try {
            VIVOADSDK.showChaPing();
        } finally {
            VIVOADSDK.yuansheng_cp_posid = posid;
        }
        // The native path left the container empty, the standard interstitial took over, and the
        // scripts still get js_chaping once.
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertTrue(overlay("Interstitial") != null);
        assertEquals(List.of("js_chaping()"), scripts());
    }

    @Test
    public void standardInterstitialShowsAndCloses() {
        VIVOADSDK.showChaPing2();
        overlay("Interstitial").performClick();
        assertEquals(null, overlay("Interstitial"));

        networkOff();
        VIVOADSDK.showChaPing2();
        assertEquals(null, overlay("Interstitial"));
        // "2: no network" is VivoAdError.toString for code NO_NETWORK, so the failed load's error
        // reached the log.
        assertTrue(logged("插屏:2: no network"));
    }

    @Test
    public void rewardedVideoSendsItsEventOnlyWhenWatched() {
        VIVOADSDK.ShowVideo();
        // showAd has already sent start, completion and reward, so closing the overlay should give
        // exactly one playADSuccess.
        overlay("Video").performClick();
        assertEquals(null, overlay("Video"));
        assertEquals(List.of("java2JsEvent(\"playADSuccess\")"), scripts());

        // Clears the earlier script so the offline half can check that no script is sent.
        ShadowLog.reset();
        networkOff();
        VIVOADSDK.ShowVideo();
        assertEquals(null, overlay("Video"));
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), scripts());
    }

    @Test
    public void floatIconIsReplacedAndCloses() {
        VIVOADSDK.showIcon();
        VIVOADSDK.showIcon();
        assertTrue(overlay("Icon") != null);
        VIVOADSDK.CloseIcon();
        assertEquals(null, overlay("Icon"));

        networkOff();
        VIVOADSDK.showIcon();
        assertEquals(null, overlay("Icon"));
        assertTrue(logged("onAdFailed-浮层icon:2: no network"));
    }
}
