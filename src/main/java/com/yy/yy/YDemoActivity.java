/*
 * Hosts ad display for a Unity game and reports ad events back to a Unity scene as JSON. onCreate
 * attaches two empty floating containers to the window root and creates the instance maps. initAd
 * then fills 1-based position maps from Config and, after 3 s on a Timer thread, preloads the
 * banner and every interstitial on the UI thread; a separate timer shows the banner at the top 10
 * s after onCreate. Static fields (mActivity, containers, banner, ad maps, show indices) are
 * shared by all methods and listeners, so every show method relies on onCreate having run first.
 * Reward video is loaded only on request and played from its load callback.
 */
package com.yy.yy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.umeng.analytics.game.UMGameAgent;
import com.unity3d.player.UnityPlayer;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.yuhong.smsjdmx.vivo.R;
import com.yy.util.DebugUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class YDemoActivity extends Activity {

    /**
     * Reward text from the latest showRewardVideo call, sent as msg in the reward event; a later
     * call overwrites it before an earlier video completes.
     */
    private static String videoText;
    private static final String LOG_TAG = "YDemoActivity";
    private String TAG = "YDemoActivity";

    /**
     * Set in onCreate; every runOnUiThread post and SDK constructor goes through it, so it is null
     * until onCreate runs.
     */
    public static Activity mActivity;

    /**
     * Created and attached once by addBannerViewToContentView; the show methods empty one
     * container before filling the other.
     */
    private static FrameLayout mBannerTopContainer;
    private static FrameLayout mBannerBottomContainer;
    /**
     * Replaced by each preloadedBannerAD call; the show methods and closeBannerAD use whichever
     * instance was built last.
     */
    private static VivoBannerAd mVivoBanner;

    /**
     * Key i+1 holds Config.INTERSTITIAL[i], so the first configured ID is under key 1 and callers
     * pass 1-based positions.
     */
    public static Map<Integer, String> mInterstitialAdPosMaps;
    /**
     * Loaded instances under the same 1-based keys, written on the UI thread by
     * preloadedInteractionAD.
     */
    private static Map<Integer, VivoInterstitialAd> mVivoInterstialAdMaps;
    /**
     * Last position passed to showInteractionAD; the single shared interstitial listener uses it
     * to label events and to choose which position to reload on close.
     */
    private static int interstitialAdShowIndex = 1;
    /**
     * Set to 1 by every showRewardVideo call and used as return_str in video events.
     */
    private static int videoAdShowIndex = 1;
    private static ArrayList<Integer> interstitialDelyTime = new ArrayList<>();
    /**
     * Delay in milliseconds (12 s) between a banner close and the next showBannerAD.
     */
    private static long bannerRestartTime = 12000;

    /**
     * Same 1-based mapping from Config.REWARD_VIDEO; showRewardVideo reads only key 1.
     */
    public static Map<Integer, String> mVideoAdPosMaps;
    private static Map<Integer, VivoVideoAd> mVivoVideoAdMaps;
    /**
     * Replaced by each showRewardVideo call; playVideoAd shows whichever instance is current.
     */
    private VivoVideoAd mVivoVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;

        // The layout supplies button_banner and button_insert looked up below.
        setContentView(R.layout.activity_ydemo);

        //添加banner到根视图中
        addBannerViewToContentView(mActivity, Gravity.TOP);
        // onCreate runs on the UI thread, so the runOnUiThread inside adds each container
        // immediately.
        addBannerViewToContentView(mActivity, Gravity.BOTTOM);

        // Both maps must exist before initAd's delayed preload writes to them and before
        // showInteractionAD checks them.
        mVivoInterstialAdMaps = new HashMap<>();
        mVivoVideoAdMaps = new HashMap<>();

        initAd();

        // Runs once on a Timer thread 10 s after onCreate, after the 3 s preload has had time to
        // start; showBannerAD posts its own UI work, and if no banner exists yet the top path
        // preloads one instead of showing.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                Looper.prepare();
                showBannerAD();
                cancel();
                // quitSafely lets loop() run what is already queued on this Timer thread and then
                // return, so the thread is not held by its Looper.
                Looper.myLooper().quitSafely();
                Looper.loop();
            }
        }, 10000);

        // Tapping this button requests reward video position 1 with empty reward text; the video
        // plays when its load callback fires.
        Button btn_video=findViewById(R.id.button_banner);

        btn_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRewardVideo(1,"");
            }
        });

        // Tapping this button shows interstitial position 1 if it was preloaded, otherwise nothing
        // happens.
        Button btn=findViewById(R.id.button_insert);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInteractionAD(1,"");
            }
        });
    }

    /**
     * Maps are filled immediately, but the preload runs 3 s later on a Timer thread. For two
     * configured interstitial IDs it calls preloadedInteractionAD(1, "插屏_1") and
     * preloadedInteractionAD(2, "插屏_2"); each call posts its SDK work to the UI thread.
     */
    @SuppressLint("UseSparseArrays")
    public void initAd(){
        Log.i(TAG,"初始化AD");
        mInterstitialAdPosMaps = new HashMap<>();
        for (int i = 0; i < Config.INTERSTITIAL.length; i++) {
            mInterstitialAdPosMaps.put((i + 1), Config.INTERSTITIAL[i]);
        }

        mVideoAdPosMaps = new HashMap<>();
        for (int i = 0; i < Config.REWARD_VIDEO.length; i++) {
            mVideoAdPosMaps.put((i + 1), Config.REWARD_VIDEO[i]);
        }
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                preloadedBannerAD();
                for (int i = 0; i < Config.INTERSTITIAL.length; i++) {
                    preloadedInteractionAD((i + 1), "插屏_" + (i + 1));
                }
                for (int i = 0; i < Config.REWARD_VIDEO.length; i++) {
                    preloadedRewardVideo((i + 1), "视频_" + (i + 1));
                }
            }
        }, 3000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult");
    }


    @Override
    public void onResume() {
        Log.i(TAG, "onResume");
        // Analytics get UnityPlayer.currentActivity rather than this activity.
        UMGameAgent.onResume(UnityPlayer.currentActivity);
        super.onResume();


    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause");
        UMGameAgent.onPause(UnityPlayer.currentActivity);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(TAG, "onStop");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
    }


    /**
     * 预加载Banner广告
     */
    public void preloadedBannerAD() {
        DebugUtil.e(LOG_TAG, "预加载Banner广告");
        try {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The banner asks for a 30-second refresh interval here, and setRefresh(30)
                    // below sets the same value on the instance.
                    BannerAdParams.Builder builder = new BannerAdParams.Builder("YOUR_BANNER_AD_POS_ID");
                    builder.setRefreshIntervalSeconds(30);
                    // Each call builds a new banner and replaces the shared reference; the
                    // listener below drives click reporting and the reload after close.
                    mVivoBanner = new VivoBannerAd(mActivity, builder.build(), new IAdListener() {

                        @Override
                        public void onAdShow() {
                            DebugUtil.e(LOG_TAG, "Banner onAdShow");


                        }

                        @Override
                        public void onAdFailed(VivoAdError vivoAdError) {
                            DebugUtil.e(LOG_TAG, "Banner AdError: " + vivoAdError);


                        }

                        @Override
                        public void onAdReady() {
                            DebugUtil.e(LOG_TAG, "Banner onAdReady");
                        }

                        @Override
                        public void onAdClick() {
                            DebugUtil.e(LOG_TAG, "Banner onAdClick");
                            // Reported with code 200, type BANNER and return_str "click";
                            // androidCallUnity sends the JSON to Unity.
                            YDemoActivity.this.androidCallUnity(200, "BANNER", "click", "click", "广告被点击");

                        }

                        @Override
                        public void onAdClosed() {
                            // A new banner is built at once, so it has the 12 s bannerRestartTime
                            // to load before the timer calls showBannerAD, which places it at the
                            // top.
                            DebugUtil.e(LOG_TAG, "Banner onAdClosed");
                            preloadedBannerAD();
                            YDemoActivity.this.androidCallUnity(200, "BANNER", "closed", "closed", "广告被关闭");
                            new Timer().schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    YDemoActivity.this.showBannerAD();
                                }
                            }, bannerRestartTime);

                        }


                    });
                    //显示关闭按钮
                    mVivoBanner.setShowClose(true);
                    //设置横幅广告定时刷新 间隔
                    mVivoBanner.setRefresh(30);
                }
            });
        }catch (Exception e){

        }

    }

    /**
     * 展示Banner广告
     */
    public void showBannerAD() {
        DebugUtil.e(LOG_TAG, "展示Banner广告");
        showBannerAD("TOP");
    }

    /**
     * 展示Banner广告
     * BOTTOM 在手机尾部展示
     * TOP 在手机顶部展示
     */
    public void showBannerAD(String bannerPos) {
        DebugUtil.e(LOG_TAG, "展示Banner广告：" + bannerPos);
        // bannerPos must be non-null; any value other than "BOTTOM" or "TOP" does nothing.
        if (bannerPos.equals("BOTTOM")) {
            showBannerAd2Bottom();
        } else if (bannerPos.equals("TOP")) {
            showBannerAd2Top();
        }
    }

    /**
     * 关闭Banner广告
     */
    public void closeBannerAD() {
        DebugUtil.e(LOG_TAG, "关闭Banner广告");
        // On the UI thread, destroys the current banner and empties both containers. mVivoBanner
        // keeps its reference, so the show methods take their non-null branch rather than
        // preloading.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mVivoBanner != null) {
                    mVivoBanner.destroy();
                }
                if (mBannerTopContainer != null) {
                    mBannerTopContainer.removeAllViews();
                }
                if (mBannerBottomContainer != null) {
                    mBannerBottomContainer.removeAllViews();
                }
            }
        });
    }


    /**
     * 预加载插屏广告位
     *
     * @param adPosId   广告位
     * @param adPosName 广告描述
     */
    public void preloadedInteractionAD(int adPosId, String adPosName) {
        // On the UI thread, builds an interstitial for the position's ad ID with the shared
        // listener, stores it under adPosId (replacing any previous one) and starts loading it.
        DebugUtil.e(LOG_TAG, "预加载插屏广告位：" + adPosId);
        try {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A key missing from mInterstitialAdPosMaps gives a null ID to the builder.
                    InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(mInterstitialAdPosMaps.get(adPosId));
                    mVivoInterstialAdMaps.put(adPosId, new VivoInterstitialAd(mActivity, builder.build(), interstialAdListener));
                    mVivoInterstialAdMaps.get(adPosId).load();
                }
            });
        } catch (Exception e) {
            DebugUtil.e(LOG_TAG, e.getMessage());
        }
    }

    /**
     * 展示插屏广告位
     *
     * @param adPosId   广告位
     * @param adPosName 广告描述
     */
    public void showInteractionAD(int adPosId, String adPosName) {
        DebugUtil.e(LOG_TAG, "展示插屏广告位：" + adPosId);
        // Recorded before the checks, so listener events from now on carry this position even when
        // no ad exists for it.
        interstitialAdShowIndex = adPosId;
        // Shows only when the map holds a non-null instance for adPosId; otherwise the call does
        // nothing.
        if(mVivoInterstialAdMaps!=null && mVivoInterstialAdMaps.size()>0){
            if(mVivoInterstialAdMaps.containsKey(adPosId) && mVivoInterstialAdMaps.get(adPosId) != null){
                try {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // showAd is called whatever the load state, and the SDK reports the
                            // result through the shared listener.
                            mVivoInterstialAdMaps.get(adPosId).showAd();
                        }
                    });
                } catch (Exception e) {
                    DebugUtil.e(LOG_TAG, e.getMessage());
                }
            }
        }

    }


    /**
     * 视频广告位预加载，当前不做任何操作
     *
     * @param adPosId   广告位
     * @param adPosName 广告描述
     */
    public void preloadedRewardVideo(int adPosId, final String adPosName) {
    }

    /**
     * 展示视频广告位（固定使用广告位1）
     */
    public void showRewardVideo(final int adPosId, String videoText) {
        // adPosId is not used: the video always comes from position 1.
        DebugUtil.e(LOG_TAG, "展示视频广告位：" + 1);
        videoAdShowIndex = 1;
        // Assigns the static field through the instance, because the parameter shadows it.
        this.videoText = videoText;

        // With no Config.REWARD_VIDEO entries, key 1 is absent and a null ID goes to the builder.
        VideoAdParams.Builder builder = new VideoAdParams.Builder(mVideoAdPosMaps.get(1));
        mVivoVideoAd = new VivoVideoAd(mActivity, builder.build(), videoAdListener);
        // Nothing is shown here; videoAdListener.onAdLoad calls playVideoAd once loading
        // succeeds.
        mVivoVideoAd.loadAd();
    }

    /**
     * Called from videoAdListener.onAdLoad; shows the current video with this activity, or only
     * logs if none was created.
     */
    public void playVideoAd(){
        if(mVivoVideoAd != null){
            DebugUtil.e(LOG_TAG,"播放激励视频");
            mVivoVideoAd.showAd(this);
        }else{
            DebugUtil.e(LOG_TAG,"本地没有广告");
        }
    }



    /**
     * 插屏广告监听
     */
    private IAdListener interstialAdListener = new IAdListener() {
        // Shared by every interstitial position; which position an event belongs to comes from
        // interstitialAdShowIndex.
        @Override
        public void onAdReady() {
            DebugUtil.e(LOG_TAG, "广告加载成功回调，表示广告相关的资源已 经加载完毕");
        }

        @Override
        public void onAdShow() {
            DebugUtil.e(LOG_TAG, "广告被曝光");
            // return_str is the position as text, for example "1" after showInteractionAD(1, "").
            YDemoActivity.this.androidCallUnity(200, "INTERSTITIAL", String.valueOf(interstitialAdShowIndex), "show", "广告被曝光");
        }

        @Override
        public void onAdClick() {
            DebugUtil.e(LOG_TAG, "广告被点击");
            YDemoActivity.this.androidCallUnity(200, "INTERSTITIAL", String.valueOf(interstitialAdShowIndex), "click", "广告被点击");
        }

        @Override
        public void onAdClosed() {
            DebugUtil.e(LOG_TAG, "关闭广告");
            // Rebuilds and reloads the closed position so a later show has a fresh ad, then
            // reports the close to Unity.
            preloadedInteractionAD(interstitialAdShowIndex, "监听中预加载插屏广告位：" + interstitialAdShowIndex);
            YDemoActivity.this.androidCallUnity(200, "INTERSTITIAL", String.valueOf(interstitialAdShowIndex), "closed", "关闭广告");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            DebugUtil.e(LOG_TAG, "广告加载失败：" + vivoAdError.getErrorCode() + ":" + vivoAdError.getErrorMsg());
            // Reported with code 500. Load failures during preload are labeled with the last shown
            // position (1 before any show), not necessarily the one that failed.
            YDemoActivity.this.androidCallUnity(500, "INTERSTITIAL", String.valueOf(interstitialAdShowIndex), "failed", "广告加载失败：" + vivoAdError.getErrorCode() + ":" + vivoAdError.getErrorMsg());
        }

    };



    /**
     * Android 主动回调回Unity
     *
     * @param returnStr 回传给Unity的return_str字段
     */
    private void androidCallUnity(int code, String type, String returnStr, String event, String msg) {
        // Builds, for example,
        // {"type":"INTERSTITIAL","return_str":"1","event":"show","code":200,"msg":"广告被曝光"} and
        // sends it to method AndroidSdkResult of the Unity object AndroidCallUnity; if a put
        // throws, the partly filled object is still sent.
        JSONObject jo = new JSONObject();
        try {
            jo.put("type", type);
            jo.put("return_str", returnStr);
            jo.put("event", event);
            jo.put("code", code);
            jo.put("msg", msg);
        } catch (JSONException e) {
            DebugUtil.e(LOG_TAG, e.getMessage());
        }
        UnityPlayer.UnitySendMessage("AndroidCallUnity", "AndroidSdkResult", jo.toString());
    }


    /**
     * 视频监听
     */
    private VideoAdListener videoAdListener = new VideoAdListener() {
        @Override
        public void onAdLoad() {
            // Plays as soon as loading succeeds, so a showRewardVideo call leads to playback with
            // no further call.
            playVideoAd();
            DebugUtil.e(LOG_TAG, "广告请求成功,onAdLoad");

        }

        @Override
        public void onAdFailed(String s) {
            // Load failure is only logged; Unity gets no event for it.
            DebugUtil.e(LOG_TAG, "视频加载失败 " + videoAdShowIndex);

        }

        @Override
        public void onVideoStart() {
            DebugUtil.e(LOG_TAG, "视频开始播放");

        }

        @Override
        public void onVideoError(String s) {
            DebugUtil.e(LOG_TAG, "视频播放出错 " + s);


        }

        @Override
        public void onVideoCompletion() {
            DebugUtil.e(LOG_TAG, "视频播放完成 ");
            // The reward is reported on completion, not on close, with videoText from the
            // showRewardVideo call as msg.
            YDemoActivity.this.androidCallUnity(200, "REWARD_VIDEO", String.valueOf(videoAdShowIndex), "reward", videoText);
        }

        @Override
        public void onVideoCloseAfterComplete() {
            DebugUtil.e(LOG_TAG, "视频播放完成后关闭");

        }

        @Override
        public void onVideoClose(int i) {
            DebugUtil.e(LOG_TAG, "视频关闭");

        }

        @Override
        public void onNetError(String s) {
            DebugUtil.e(LOG_TAG, "视频网络错误 " + s);

        }

        @Override
        public void onRequestLimit() {

        }

        @Override
        public void onFrequency() {
            DebugUtil.e(LOG_TAG, "视频 onFrequency " + videoAdShowIndex);
            // The toast is shown on UnityPlayer.currentActivity.
            Toast.makeText(UnityPlayer.currentActivity, "奖励领取过于频繁，请1分钟后再试", Toast.LENGTH_SHORT).show();

        }

    };

    /**
     * 添加一个banner到上下两端.不需要释放
     *
     * @param context 上下文，必须是Activity
     */
    private void addBannerViewToContentView(Context context, int bannerPos) {
        // Gravity values other than TOP are treated as BOTTOM.
        if (bannerPos == Gravity.TOP) {
            mBannerTopContainer = new FrameLayout(context);
        } else if (bannerPos == Gravity.BOTTOM) {
            mBannerBottomContainer = new FrameLayout(context);
        } else {
            mBannerBottomContainer = new FrameLayout(context);
        }

        // 获取Activity的最顶层布局，添加广告，让广告悬浮起来。
        final ViewGroup rootView = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
        final FrameLayout.LayoutParams framLayoutParamTmp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // TOP yields TOP | CENTER_HORIZONTAL, a container centered at the top edge sized to its
        // content.
        framLayoutParamTmp.gravity = bannerPos | Gravity.CENTER_HORIZONTAL;

        // Called from onCreate on the UI thread, so the post runs immediately.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerPos == Gravity.TOP) {
                    rootView.addView(mBannerTopContainer, framLayoutParamTmp);
                } else if (bannerPos == Gravity.BOTTOM) {
                    rootView.addView(mBannerBottomContainer, framLayoutParamTmp);
                } else {
                    rootView.addView(mBannerBottomContainer, framLayoutParamTmp);
                }
            }
        });

    }


    /**
     * 将Banner广告显示在顶部
     */
    private void showBannerAd2Top() {
        try {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With no banner yet, this call only preloads, and a later show is needed to
                    // display it; a banner whose view is still null leaves both containers
                    // unchanged.
                    if (mVivoBanner != null) {
                        View adView = mVivoBanner.getAdView();
                        if (adView == null) {
                            return;
                        }
                        // A view can have only one parent, so the ad view is removed from the
                        // other container and from this one before addView.
                        if (mBannerBottomContainer != null) {
                            mBannerBottomContainer.removeAllViews();
                        }
                        // 添加到当前view
                        if (mBannerTopContainer != null) {
                            mBannerTopContainer.removeAllViews();
                            mBannerTopContainer.addView(adView);
                        }
                    }else{
                        preloadedBannerAD();
                    }
                }
            });
        } catch (Exception e) {
            DebugUtil.e(LOG_TAG, e.getMessage());

        }
    }

    /**
     * 将Banner广告显示在底部
     */
    private void showBannerAd2Bottom() {
        try {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Mirror of showBannerAd2Top: with no banner it preloads instead, and a null
                    // ad view leaves the containers unchanged.
                    if (mVivoBanner != null) {
                        View adView = mVivoBanner.getAdView();
                        if (adView == null) {
                            return;
                        }
                        // The top container is emptied first so the ad view has no parent when
                        // added to the bottom one.
                        if (mBannerTopContainer != null) {
                            mBannerTopContainer.removeAllViews();
                        }
                        // 添加到当前view
                        if (mBannerBottomContainer != null) {
                            mBannerBottomContainer.removeAllViews();
                            mBannerBottomContainer.addView(adView);
                        }
                    }else{
                        preloadedBannerAD();
                    }
                }
            });
        } catch (Exception e) {
            DebugUtil.e(LOG_TAG, e.getMessage());
        }
    }

    /**
     * Reads this package's versionCode and returns 0 if the lookup throws.
     */
    public static synchronized long getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }



    /**
     * 显示一个弹框 提醒接受广告
     */
    public void showRewardInteractionAdDialog(final int adPosId, final String adPosName) {
        // On the UI thread, asks the user with adPosName as the message. Cancel dismisses; the
        // confirm button shows interstitial adPosId, and AlertDialog buttons close the dialog
        // after their handler runs.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setMessage(adPosName).setCancelable(true).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                        .setNeutralButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                showInteractionAD(adPosId, adPosName);
                            }
                        });

                final AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }

}
