/*
 * Splash screen that decides whether ads run and then hands off to MainActivity. It fetches remote
 * ad configuration, retrying failed requests, and copies the ad unit ids, the suspended switch and
 * the ad frequencies into the static AdConfig that later screens read. After a one-second delay it
 * either goes straight to MainActivity when ads are suspended, or it initializes Umeng and TTAdSdk
 * and shows a splash ad with a three-second load timeout. Load errors, timeouts, SDK init failure,
 * skipping the ad or its time running out all lead to startMainActivity, which also finishes this
 * activity.
 */
package cat.translate.office.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import cat.translate.office.MainActivity;
import cat.translate.office.R;
import cat.translate.office.ad.AdConfig;
import cat.translate.office.ad.AdSdkManager;
import cat.translate.office.base.BaseActivity;
import cat.translate.office.entity.AdConfigModel;
import cat.translate.office.entity.ApiConfig;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.h_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Map;

import l.f.i.p;
import l.f.i.r;

public class LauncherActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {
        // When the launch only brings an existing task to the front, this instance closes at once,
        // so no second splash or config fetch runs.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Frequency counters in AdConfig are shared statics, reset here so each launch counts from
        // zero.
        AdConfig.videoCounter = 0;
        AdConfig.interstitialCounter = 0;
        //开始请求广告配置
        fetchAdConfig();
    }


    private void startMainActivity() {
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(0,0);
    }

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Created again on each loadSplashAd call from the shared ad manager.
     */
    private TTAdNative adNative;
    /**
     * Number of config requests made so far, starting at 1 for the first; onError uses it to cap
     * retries.
     */
    private int retryCount = 1;

    private void initUmeng() {
        // Full Umeng init completing the preInit from App; it runs only when ads are not
        // suspended.
        UMConfigure.init(LauncherActivity.this, AdConfig.defaultAppId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void startAdFlow() {
        // adsSuspended was settled by the config step and scheduleSplash, so here it only chooses
        // between the ad path and going straight on.
        if (!AdConfig.adsSuspended) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {
                // If SDK init fails, ads are suspended for the rest of the session, so
                // MainActivity.initAd skips them too.
                AdSdkManager.initSdk(new TTAdSdk.InitCallback() {
                    @Override
                    public void fail(int code, String message) {
                        Log.i("广告TAG", "初始化失败");
                        AdConfig.adsSuspended = true;
                        startMainActivity();
                    }

                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }
                });

            }
        } else {
            startMainActivity();
        }
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {

        // The slot requests a 1080x1920 image under the native code id taken from the config;
        // scheduleSplash has ensured that id is not empty.
        adNative = AdSdkManager.getAdManager().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getNativeCodeId())
                .setImageAcceptedSize(1080, 1920)
                .build();

        // The trailing 3000 is the load timeout in milliseconds; onTimeout then moves on to
        // MainActivity.
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", String.valueOf(message));
                startMainActivity();

            }

            @Override
            public void onSplashAdLoad(TTSplashAd splashAd) {
                Log.d("广告TAG", "开屏广告请求成功");
                // A null ad returns here with no view added and no call to startMainActivity.
                if (splashAd == null) {
                    return;
                }
                //获取SplashView
                View view = splashAd.getSplashView();
                // The ad view is shown only if it exists, the container is bound and this activity
                // is not already finishing; otherwise MainActivity starts at once.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    if (AdConfig.adsSuspended) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    startMainActivity();
                }
                //设置SplashView的交互监听器
                splashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");

                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");

                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        startMainActivity();

                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");

                        startMainActivity();
                    }
                });
                // A download listener is attached only for interaction type 4; for other types
                // none is set.
                if (splashAd.getInteractionType() == 4) {
                    splashAd.setDownloadListener(new TTAppDownloadListener() {
                        boolean activeReported = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!activeReported) {

                                activeReported = true;

                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }
            }

            @Override
            public void onTimeout() {
                startMainActivity();

            }
        }, 3000);
    }

    private void fetchAdConfig() {
        p request = p.n(ApiConfig.queryConfigByKey);
        request.d("key", "cat.translate.office");
        ((r) request).b(AdConfigModel.class).to(h_2.c(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel model) {
                // Only a success code with a non-null obj map updates the ad ids and frequencies;
                // any other response changes only the suspended switch.
                if (model.getCode() == AdConfigModel.SUCCESSCODE) {
                    Map<String, String> obj = model.getObj();
                    if (obj != null) {
                        // Each ad unit id comes from its own fixed key in obj; an absent key
                        // passes null to the setter.
                        AdConfig.setAppId(obj.get("appName"));
                        AdConfig.setNativeCodeId(obj.get("huawei"));
                        AdConfig.setFullVideoCodeId(obj.get("vivo"));
                        AdConfig.setInterstitialCodeId(obj.get("xiaomi"));
                        AdConfig.setBannerCodeId(obj.get("oppo"));
                        String channel = getString(R.string.channel);
                        // For the two channels named here, a closeAd other than -1 decides alone:
                        // 1 suspends and any other value enables. With closeAd -1, or for any
                        // other channel, obj's entry under the channel name decides, and only
                        // "1.1" in any letter case suspends. For example, another channel whose
                        // entry is "1.0" runs ads.
                        if (model.getCloseAd() != -1 && ("huawei".equals(channel) || "vivo".equals(channel))) {
                            AdConfig.adsSuspended = model.getCloseAd() == 1;
                        } else {
                            AdConfig.adsSuspended = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                        }
                        // Empty or absent frequency values are skipped, and non-numeric ones are
                        // logged and leave the previous frequency in place.
                        String freq = obj.get("meizu");
                        if (!TextUtils.isEmpty(freq)) {
                            try {
                                AdConfig.videoFrequency = Integer.parseInt(freq);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        String interFreq = obj.get("baidu");
                        if (!TextUtils.isEmpty(interFreq)) {
                            try {
                                AdConfig.interstitialFrequency = Integer.parseInt(interFreq);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Without a map only closeAd decides, and the ad ids keep their earlier
                        // values.
                        AdConfig.adsSuspended = model.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adsSuspended = model.getCloseAd() == 1;
                }

                // Reached on every response that arrives, whatever its code.
                scheduleSplash();
            }

            @Override
            public void onError(Throwable throwable) {
                //开始启动广告
                if (retryCount > 2) {
                    scheduleSplash();
                } else {
                    retryCount++;
                    fetchAdConfig();
                }

            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void scheduleSplash() {
        // With no native code id there is no splash slot to request, so ads are turned off for the
        // whole session.
        if (TextUtils.isEmpty(AdConfig.getNativeCodeId())) {
            AdConfig.adsSuspended = true;
        }
        // startAdFlow runs one second after the config step ends, whether the fetch succeeded or
        // gave up.
        new Handler().postDelayed(() -> startAdFlow(), 1000);
    }

    @Override
    protected void onCreate(Bundle save) {
        // The no-title feature has to be requested before any content view is set, so it comes
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(save);
    }

    @Override
    protected void onDestroy() {
        // Clears the container so the splash ad view is detached before the activity goes away.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }
}
