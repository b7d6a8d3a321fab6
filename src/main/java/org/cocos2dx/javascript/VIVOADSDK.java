/*
 * Static bridge between a Cocos2dx activity and the mobile ad SDK, covering a bottom banner, a
 * native interstitial that falls back to a classic interstitial, a rewarded video and a floating
 * icon. The constructor must run first: it stores the activity and builds the banner host layout
 * and banner parameters, which every later static call dereferences. Each show method builds a
 * fresh ad object, keeps it in a static field and starts a load. The ad is displayed from the
 * SDK's ready callback rather than from the show method itself. Outcomes reach the script side
 * through Jsni calls, and the native video callbacks keep isPlaying current.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import org.cocos2dx.lib.Cocos2dxActivity;

public class VIVOADSDK {
    /**
     * Assigned only by the constructor, so every static method here needs an instance to have been
     * created first.
     */
    private static Cocos2dxActivity activity;
    /**
     * Built once in initParams and reused for every banner, so the 20-second refresh setting
     * applies to all of them.
     */
    public static BannerAdParams adParams;

    private static String video_posid =  "YOUR_VIDEO_POSITION_ID";
    private static String banner_posid = "YOUR_BANNER_POSITION_ID";
    public static  String lianmengID =  "YOUR_VIVO_MEDIA_ID";
    public static String appID =  "YOUR_VIVO_APP_ID";
    public static String gameName = "肉鸽法师";


    public static String kaiping_posid = "YOUR_SPLASH_POSITION_ID";
    private static String yuansheng_posid = "YOUR_FLOAT_ICON_POSITION_ID";
    public static String yuansheng_cp_posid = "YOUR_NATIVE_INTERSTITIAL_POSITION_ID";
    private static String chaping_posid = "YOUR_INTERSTITIAL_POSITION_ID";

    public static VivoBannerAd vivoBannerAd;
    private static View bannerView;





    private static String TAG = "VIVOADSDK";
    private static FrameLayout viewContainer;

    /**
     * Host layout pinned to the bottom center of the window; it is created once in initParams and
     * emptied on every ShowBanner or CloseBanner.
     */
    public static FrameLayout view_root_banner;

    public static VivoVideoAd mVivoVideoAd;
    public static VivoInterstitialAd mVivoInterstitialAd;

    public static UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    public static AdParams videoAdParams;

    public static InterstitialAdParams.Builder builder;

    public static UnifiedVivoNativeExpressAd nativeExpressAd;
    public static VivoNativeExpressView nativeExpressView;

    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;

    public static UnifiedVivoInterstitialAd vivoInterstitialAd;

    public static boolean IS_BAIBAO = false;


    /**
     * Centered host for the native interstitial; showNativeInterAd detaches the old one and adds a
     * new one on each call.
     */
    public static FrameLayout container;

    /**
     * Set to true by onVideoPlay and to false by onVideoPause of mediaListener.
     */
    public static boolean isPlaying;

    /**
     * Attached in onAdReady to each native express view, so it only ever reports on the native
     * interstitial's video.
     */
    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i("onVideoStart","onVideoStart................原生插屏");
        }

        @Override
        public void onVideoPause() {
            Log.i("onVideoPause","onVideoPause................原生插屏");
            isPlaying=false;
        }

        @Override
        public void onVideoPlay() {
            Log.i("onVideoPlay","onVideoPlay................原生插屏");
            isPlaying=true;
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i("原生插屏 onVideoError","onVideoError:"+vivoAdError.getCode()+"  "+vivoAdError.toString());

        }

        @Override
        public void onVideoCompletion() {
            Log.i("onVideoCompletion","onVideoCompletion................原生插屏");
        }

        @Override

        public void onVideoCached() {
            Log.v(TAG, "onVideoCached");
        }

    };

    public VIVOADSDK(Cocos2dxActivity act) {
        // The activity is stored before initParams because that method creates and attaches views
        // with it.
        activity = act;
        initParams();
        initChaping();
    }

    /**
     * Adds an empty wrap-content FrameLayout to the activity's content, then aligns it to the
     * bottom center, and prepares the banner parameters.
     */
    public static void initParams() {

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        view_root_banner = new FrameLayout(activity);
        view_root_banner.bringToFront();
        activity.addContentView(view_root_banner, params);
        // 对齐到窗口的底部，并且在水平方向上居中
        FrameLayout.LayoutParams layPara = (FrameLayout.LayoutParams) view_root_banner.getLayoutParams();
        layPara.bottomMargin = 0;
        layPara.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        view_root_banner.setLayoutParams(layPara);


        BannerAdParams.Builder bannerBuilder = new BannerAdParams.Builder(banner_posid);
        bannerBuilder.setRefreshIntervalSeconds(20);
        adParams = bannerBuilder.build();




    }

    /**
     * Builds unified parameters for the interstitial slot into videoAdParams; showChaPing2 builds
     * its own InterstitialAdParams instead of reading them.
     */
    public static void initChaping() {

        AdParams.Builder  builder = new AdParams.Builder(chaping_posid);

        videoAdParams = builder.build();

    }

    // 显示banner
    public static void ShowBanner() {
        // The old banner is destroyed before its reference is overwritten, so repeated calls keep
        // a single live banner object.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }


        vivoBannerAd = new VivoBannerAd(activity, adParams, new IAdListener() {
            @Override
            public void onAdReady() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError error) {

                Log.d(TAG, "banner调用失败" + error);
            }

            @Override
            public void onAdClosed() {

            }
        });
        // If the SDK returns no view, the host layout is not touched at all.
        View bannerView = vivoBannerAd.getAdView();
        if (bannerView != null) {
            view_root_banner.removeAllViews();
            // Reapplies the same bottom-center placement that initParams set, replacing the host's
            // layout parameters on each show.
            FrameLayout.LayoutParams layPara = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

            layPara.bottomMargin = 0;
            layPara.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

            view_root_banner.setLayoutParams(layPara);
            view_root_banner.addView(bannerView);

        }
    }

    public static void CloseBanner() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }

        // Runs even when no banner exists, so it throws if initParams never created
        // view_root_banner.
        view_root_banner.removeAllViews();
    }








    /**
     * Removes any previous native ad, adds a centered container and requests a native ad. Success
     * puts the ad view into the container, and failure falls back to showChaPing2 and calls
     * Jsni.js_chaping.
     */
    public static void showNativeInterAd(){

        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
        builder.setVideoPolicy(1); //视频播放策略

        // The previous native ad and its container go first, so repeated calls leave only one.
        if (nativeExpressView != null) {
            nativeExpressView.destroy();
        }
        // Each call adds a new container through addContentView, so the previous one is detached
        // from its parent first; otherwise old empty containers would pile up.
        if (container != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        container = new FrameLayout(activity);
        container.bringToFront();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // 设置FrameLayout的布局参数
        params.gravity = Gravity.CENTER;

        activity.addContentView(container, params);
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), new UnifiedVivoNativeExpressAdListener(){

            @Override
            public void onAdReady(VivoNativeExpressView adView) {
                Log.i("广告加载成功","原生2 onAdReady................");
                // Only a non-null view is kept and shown, so nativeExpressView always holds the
                // last delivered ad.
                if(adView!=null){
                    nativeExpressView = adView;
                    nativeExpressView.setMediaListener(mediaListener);
                    // Clearing first guarantees the container holds one ad view even if the ready
                    // callback fires more than once.
                    container.removeAllViews();
                    container.addView(adView,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));

                }
            }

            @Override
            public void onAdFailed(VivoAdError adError) {
                Log.i("广告加载失败","原生2 onAdFailed................"+adError.toString());
                // On failure the container stays attached but empty while a classic interstitial
                // is loaded in its place.
                showChaPing2();
                Jsni.js_chaping();


            }

            @Override
            public void onAdClick(VivoNativeExpressView adView) {
                Log.i("广告被点击","原生2 onAdClick................");
                // Both click and close call Jsni.js_chaping and empty the container; it remains
                // attached until the next showNativeInterAd call removes it.
                Jsni.js_chaping();
                container.removeAllViews();

            }

            @Override
            public void onAdShow(VivoNativeExpressView adView) {

                Log.i("广告曝光","原生2 onAdShow................");
            }

            @Override
            public void onAdClose(VivoNativeExpressView adView) {

                Log.i("广告被关闭","原生2 onAdClose................");
                Jsni.js_chaping();
                container.removeAllViews();


            }



        });

        // Only starts the request; the ad becomes visible later, in onAdReady.
        nativeExpressAd.loadAd();


    }

    public static void showChaPing2() {

        // Replaces the static builder on every call, and each call also replaces
        // mVivoInterstitialAd with a new ad.
        builder = new InterstitialAdParams.Builder(chaping_posid);

        mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                Log.i(TAG, "插屏:onAdReady");
                // Shows whichever interstitial the static field holds when the ready callback
                // arrives; the field is assigned before load is called.
                if (mVivoInterstitialAd != null) {
                    mVivoInterstitialAd.showAd();
                }

            }

            @Override
            public void onAdShow() {
                Log.i(TAG, "插屏:显示成功");

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError error) {
                Log.i(TAG, "插屏:"+error.toString());

            }

            @Override
            public void onAdClosed() {

            }
        });
        mVivoInterstitialAd.load();
    }

    /**
     * Entry point for interstitials: the native format is tried first, and showChaPing2 is used
     * only from its failure callback.
     */
    public static void showChaPing() {
        showNativeInterAd();

    }

    /**
     * Creates and loads a new rewarded video on each call; the video is shown from onAdLoad, and a
     * short toast is shown when loading fails.
     */
    public static void ShowVideo() {
        VideoAdParams.Builder builder = new VideoAdParams.Builder(video_posid);

        mVivoVideoAd = new VivoVideoAd(activity, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
                Log.d(TAG, "onAdLoad");

                // The else branch runs only if the static field was cleared between loadAd and
                // this callback.
                if (mVivoVideoAd != null) {
                    mVivoVideoAd.showAd(activity);
                } else {
                    Toast.makeText(activity, "暂无广告", Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "本地没有视频");
                }
            }

            @Override
            public void onAdFailed(String error) {
                Toast.makeText(activity, "暂无广告", Toast.LENGTH_SHORT).show();
                Log.d(TAG, "onAdFailed" + error);
            }

            @Override
            public void onVideoCached() {
                Log.d(TAG, "onVideoCached");

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoCompletion() {

            }

            @Override
            public void onVideoClose(int position) {
                Log.d(TAG, "onVideoClose-------------");

            }

            @Override
            public void onVideoError(String error) {
                Log.v(TAG, "onVideoError" + error);
            }

            @Override
            public void onNetError(String error) {
                Log.v(TAG, "onNetError" + error);
            }

            @Override
            public void onVideoCloseAfterComplete() {
                Log.d(TAG, "onVideoCloseAfterComplete-------------");
                // The reward event is sent only when the video is closed after finishing; closing
                // early goes through onVideoClose, which only logs.
                Jsni.java2JsEvent("playADSuccess");
            }


            @Override
            public void onRequestLimit() {
                Log.v(TAG, "onRequestLimit");
            }

            @Override
            public void onFrequency() {
                Log.v(TAG, "onFrequency");

            }

            @Override
            public void onRewardVerify() {
                Log.d(TAG, "onRewardVerify");
            }
        });

        mVivoVideoAd.loadAd();
    }




    /**
     * Shared by every float icon created in showIcon; its onAdReady shows whatever ad the static
     * field holds at that moment.
     */
    public static UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdReady() {
            Log.i(TAG,"icon______onAdReady-浮层icon");

            // Relies on showIcon assigning unifiedVivoFloaticonAd before calling loadAd, so the
            // field is set by the time this runs.
            unifiedVivoFloaticonAd.showAd(activity);
        }

        @Override
        public void onAdShow() {
            Log.i(TAG,"onAdShow-浮层icon");

        }

        @Override
        public void onAdClick() {
            Log.i(TAG,"onAdClick-浮层icon");

        }

        @Override
        public void onAdClose() {
            Log.i(TAG,"onAdClose-浮层icon");

        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.i(TAG,"onAdFailed-浮层icon:"+error.toString());

        }


    };
    public static void showIcon() {
        // Any existing icon is destroyed first, so at most one float icon is loaded at a time.
        CloseIcon();

        AdParams params = new AdParams.Builder(yuansheng_posid).build();
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, params, floaticonListener);


        unifiedVivoFloaticonAd.loadAd();
    }

    public static void CloseIcon() {
        // Does nothing when no icon has been created yet; the reference itself is kept after
        // destroy.
        if (unifiedVivoFloaticonAd != null) {
            unifiedVivoFloaticonAd.destroy();
        }

    }


}
