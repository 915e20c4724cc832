/*
 * Wraps the vivo ad SDK for a Cocos2d-x game through static methods and static state. The
 * constructor stores the activity, adds a bottom-centred banner host to the content view and
 * builds the shared banner and interstitial parameters, so it must run before any other method.
 * ShowBanner and CloseBanner swap the banner in that host. showChaPing loads a native express
 * interstitial into a centred container and falls back to the classic interstitial in showChaPing2
 * when loading fails. ShowVideo loads and shows a rewarded video and reports a completed viewing
 * through Jsni, and showIcon and CloseIcon manage the floating icon ad.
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

    private static String TAG="VIVOADSDK";
    /**
     * Set only by the constructor and used by every method to build views and ads, so it must not
     * be null when any show or close method runs.
     */
    private static Cocos2dxActivity activity;

    public static  String gameName = "火柴人吃鸡日记2";

    public static boolean IS_BAIBAO = false;

    public static String appID = "YOUR_APP_ID";

    public static String lianmengID = "YOUR_MEDIA_ID";

    public static String kaiping_posid = "YOUR_SPLASH_POSID";

    /**
     * Created by initParams; CloseBanner calls removeAllViews on it unconditionally, so calling
     * CloseBanner before the constructor would throw a NullPointerException.
     */
    public static FrameLayout view_root_banner;

    private static FrameLayout viewContainer;

    private static View bannerView;

    private static String banner_posid = "YOUR_BANNER_POSID";

    private static String video_posid = "YOUR_VIDEO_POSID";

    private static String chaping_posid = "YOUR_INTERSTITIAL_POSID";
    private static String yuansheng_posid  = "YOUR_NATIVE_ICON_POSID";  //原生广告位（icon）
    public static String yuansheng_cp_posid  = "YOUR_NATIVE_INTERSTITIAL_POSID"; //原生广告位（插屏）

    /**
     * banner广告
     */
    public static VivoBannerAd vivoBannerAd;
    /**
     * Built once in initParams and reused for every banner that ShowBanner creates; it stays null
     * until initParams runs.
     */
    public static BannerAdParams adParams;
    public static VivoVideoAd mVivoVideoAd;
    public static VivoInterstitialAd mVivoInterstitialAd;
    /**
     * Reassigned on each showChaPing2 call and only read within that call.
     */
    public static InterstitialAdParams.Builder builder;
    public static AdParams chapingAdParams;

    // 插屏
    public static UnifiedVivoInterstitialAd vivoInterstitialAd;

    public static UnifiedVivoRewardVideoAd vivoRewardVideoAd;// 激励视频
    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;// 流动icon

    public static UnifiedVivoNativeExpressAd nativeExpressAd;

    //浮层icon回调
    public static UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG,"onAdShow-浮层icon");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG,"onAdFailed-浮层icon:"+vivoAdError.toString());
        }

        @Override
        public void onAdReady() {
            Log.i(TAG,"icon______onAdReady-浮层icon");
            unifiedVivoFloaticonAd.showAd(activity);
        }

        @Override
        public void onAdClick() {
            Log.i(TAG,"onAdClick-浮层icon");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG,"onAdClose-浮层icon");
        }
    };

    /**
     * The callbacks in showNativeInterAd read this field rather than a local, so a callback from
     * an older ad acts on the newest container.
     */
    public static FrameLayout container;

    /**
     * Starts false; the shared mediaListener sets it true on play and false on pause.
     */
    public static boolean isPlaying;

    /**
     * Holds the last view delivered to onAdReady, and it is kept after the view is removed from
     * the container.
     */
    public static VivoNativeExpressView nativeExpressView;

    /**
     * initParams runs before initChaping and needs the activity, which is why the assignment comes
     * first.
     */
    public VIVOADSDK(Cocos2dxActivity app) {
        activity = app;
        initParams();
        initChaping();
    }

    /**
     * Builds the bottom banner host and the banner parameters; ShowBanner depends on both values
     * this method sets.
     */
    public static void initParams() {
        //加载banner的容器
        FrameLayout.LayoutParams listbottomLayoutParams=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view_root_banner = new FrameLayout(activity);
        view_root_banner.bringToFront();
        activity.addContentView(view_root_banner,listbottomLayoutParams);
        // The layout params are read back from the view because addContentView attaches the params
        // object to it; then the margin and bottom-centre gravity are set on that object and
        // applied again.
        FrameLayout.LayoutParams listbottomParamsPram = (FrameLayout.LayoutParams) view_root_banner.getLayoutParams();
        listbottomParamsPram.bottomMargin = 0;
        listbottomParamsPram.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        view_root_banner.setLayoutParams(listbottomParamsPram);

        BannerAdParams.Builder builder = new BannerAdParams.Builder(banner_posid);
        builder.setRefreshIntervalSeconds(20);
        adParams = builder.build();
    }

    public static void initChaping(){
        chapingAdParams = new AdParams.Builder(chaping_posid).build();
    }

    /**
     * Destroys any previous banner first so that only one banner ad is live at a time.
     */
    public static void ShowBanner() {
        if(vivoBannerAd != null){
            vivoBannerAd.destroy();
        }

        //广告加载监听器
        IAdListener listener = new IAdListener() {
            @Override
            public void onAdReady() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.d(TAG,"banner调用失败"+vivoAdError);
            }
        };

        // The ad is built with the adParams made once in initParams, with a 20 second refresh.
        vivoBannerAd = new VivoBannerAd(activity, adParams, listener);
        View adView = vivoBannerAd.getAdView();

        // When the SDK returns no view, the host keeps whatever children it already had.
        if(adView != null){
            view_root_banner.removeAllViews();
            // These params have the same size and gravity as those set in initParams; they replace
            // the earlier params object on the host.
            FrameLayout.LayoutParams listbottomParamsPram = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            listbottomParamsPram.bottomMargin = 0;
            listbottomParamsPram.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
            view_root_banner.setLayoutParams(listbottomParamsPram);
            view_root_banner.addView(adView);
        }
    }

    /**
     * The reference in vivoBannerAd is kept after destroy, and the host is emptied whether or not
     * a banner existed.
     */
    public static void CloseBanner() {
        if(vivoBannerAd != null){
            vivoBannerAd.destroy();//广告使用完毕需要销毁
        }
        view_root_banner.removeAllViews();
    }

    /**
     * Each call replaces the centred container in the content view with a new one, referenced by
     * container.
     */
    public static void showNativeInterAd() {

        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
        builder.setVideoPolicy(1);// 设置视频播放模式
        //加载插屏的容器
        if (container != null && container.getParent() != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        container = new FrameLayout(activity);
        container.bringToFront();
        FrameLayout.LayoutParams containerLayoutParams=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        containerLayoutParams.gravity = Gravity.CENTER;
        // The container is attached at once and stays empty until onAdReady adds the ad view to
        // it.
        activity.addContentView(container,containerLayoutParams);


        //原生插屏加载逻辑
          nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
                Log.i("广告加载成功", "原生2 onAdReady................");
                // A null view is ignored, which leaves the container empty.
                if (vivoNativeExpressView != null) {
                    nativeExpressView = vivoNativeExpressView;
                    nativeExpressView.setMediaListener(mediaListener);
                    // Clearing first keeps the container to a single ad view.
                    container.removeAllViews();
                    container.addView(vivoNativeExpressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i("广告加载失败", "原生2 onAdFailed................" + vivoAdError.toString());
                // On failure the classic interstitial is tried, and Jsni.js_chaping is called here
                // as it is on click and on close, so it is reached on each of these three
                // outcomes.
                showChaPing2();
                Jsni.js_chaping();
            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
                Log.i("广告被点击", "原生2 onAdClick................");
                Jsni.js_chaping();
                // A click also removes the ad view, so the ad disappears from the screen after a
                // click just as it does after a close.
                container.removeAllViews();
            }

            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
                Log.i("广告曝光", "原生2 onAdShow................");
            }

            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                Log.i("广告被关闭", "原生2 onAdClose................");
                Jsni.js_chaping();
                container.removeAllViews();
            }
        });
        // Loading is asynchronous; the ad appears only when onAdReady runs.
        nativeExpressAd.loadAd();

    }


    //原生插屏回调
    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i("onVideoStart","onVideoStart................原生插屏");
        }

        @Override
        public void onVideoPause() {
            Log.i("onVideoPause","onVideoPause................原生插屏");
            isPlaying = false;
        }

        @Override
        public void onVideoPlay() {
            Log.i("onVideoPlay","onVideoPlay................原生插屏");
            isPlaying = true;
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i("原生插屏 onVideoError","onVideoError:"+vivoAdError.getCode() + "  "+vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i("onVideoCompletion","onVideoCompletion................原生插屏");
        }

        @Override
        public void onVideoCached() {
            Log.v(TAG,"onVideoCached");
        }
    };

    /**
     * The one-element array lets the anonymous listener reach the ad that is created in the same
     * expression, because a captured local must be effectively final and cannot refer to itself in
     * its own initializer.
     */
    public static void showChaPing2(){
        builder = new InterstitialAdParams.Builder(chaping_posid);
        final VivoInterstitialAd[] interstitialAd = new VivoInterstitialAd[1];
        //插屏广告加载逻辑
         mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                Log.i(TAG,"插屏:onAdReady");
                // Each interstitial shows itself once ready, even if a later showChaPing2 call has
                // reassigned mVivoInterstitialAd.
                if (interstitialAd[0] != null){
                    interstitialAd[0].showAd();
                }
            }

            @Override
            public void onAdShow() {
                Log.i(TAG,"插屏:显示成功");
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.i(TAG,"插屏:"+vivoAdError.toString());
            }
        });

         // The ad is stored in the array before load is called, so that onAdReady finds it.
         interstitialAd[0] = mVivoInterstitialAd;
         mVivoInterstitialAd.load();

    }

    /**
     * Always starts with the native interstitial; the classic one in showChaPing2 runs only from
     * the native ad's onAdFailed.
     */
    public static void showChaPing(){
        showNativeInterAd();
    }

    /**
     * Uses the same one-element array pattern as showChaPing2, so the listener can show the exact
     * ad it belongs to.
     */
    public static void ShowVideo(){
        VideoAdParams.Builder builder = new VideoAdParams.Builder(video_posid);
        final VivoVideoAd[] videoAd = new VivoVideoAd[1];
        mVivoVideoAd = new VivoVideoAd(activity, builder.build(), new VideoAdListener() {

            @Override
            public void onAdLoad() {
                Log.d(TAG,"onAdLoad");
                // The ad is shown from its own load callback, so ShowVideo is a single
                // load-then-show request, even if a second call replaces mVivoVideoAd before this
                // one loads.
                if(videoAd[0] != null){
                    videoAd[0].showAd(activity);
                }else {
                    // This branch runs only when the ad calls back before it is stored.
                    Toast.makeText(activity,"暂无广告",Toast.LENGTH_SHORT).show();
                    Log.d(TAG,"本地没有视频");
                }
            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoCompletion() {

            }

            @Override
            public void onAdFailed(String vivoAdError) {
                // The toast runs in the listener callback and uses the activity as its context.
                Toast.makeText(activity,"暂无广告",Toast.LENGTH_SHORT).show();
                Log.d(TAG,"onAdFailed"+ vivoAdError);
            }

            @Override
            public void onVideoClose(int i) {
                // An early close reaches only this method, so no reward event is sent in that
                // case.
                Log.d(TAG,"onVideoClose-------------");
            }

            @Override
            public void onVideoCloseAfterComplete() {
                Log.d(TAG,"onVideoCloseAfterComplete-------------");
                // The reward event is sent only when the video is closed after it has played to
                // completion.
                Jsni.java2JsEvent("playADSuccess");
            }

            @Override
            public void onVideoError(String error) {
                Log.v(TAG, "onVideoError"+error);
            }

            @Override
            public void onFrequency() {
                Log.v(TAG, "onFrequency");
            }

            @Override
            public void onNetError(String error) {
                Log.v(TAG, "onNetError"+error);
            }

            @Override
            public void onRequestLimit() {
                Log.v(TAG, "onRequestLimit");
            }

            @Override
            public void onVideoCached() {
                Log.d(TAG, "onVideoCached");
            }

            @Override
            public void onRewardVerify() {
                Log.d(TAG,"onRewardVerify");
            }
        });
        // Stored before loadAd for the same reason as in showChaPing2, so onAdLoad normally takes
        // the show branch.
        videoAd[0] = mVivoVideoAd;
        mVivoVideoAd.loadAd();
    }


    /**
     * Calls CloseIcon first so the previous icon is destroyed before a new one replaces the
     * reference; the new icon is shown later by floaticonListener.onAdReady.
     */
    public static void showIcon(){
        CloseIcon();
        //创建广告加载请求
        AdParams adParams = new AdParams.Builder(yuansheng_posid).build();
        // 创建流动icon广告实例
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, adParams, floaticonListener);
        // 加载流动icon广告
        unifiedVivoFloaticonAd.loadAd();
    }

    /**
     * The destroyed instance stays referenced, so a later onAdReady callback would still call
     * showAd on it.
     */
    public static void CloseIcon(){
        if (unifiedVivoFloaticonAd != null){
            unifiedVivoFloaticonAd.destroy();
        }
    }
}
