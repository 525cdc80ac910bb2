/*
 * Lazily created singleton that wraps the ad SDK's native loader to load and show banner,
 * interstitial and full-screen video ads on the activity most recently passed to setActivity.
 * Full-screen video requests pass a frequency gate kept in AdConfig, then show a cached ad if one
 * is preloaded or load and show one immediately; after a shown ad closes, the next one is
 * preloaded. Outcomes go out on the default EventBus: AdCloseEvent ends a video flow and
 * AdDialogCloseEvent marks a skipped interstitial. AdSdkManager.initSdk must have run before the
 * first getInstance call.
 */
package cat.translate.office.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cat.translate.office.App;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 广告管理器，单例模式，负责Banner、插屏和全屏视频广告的加载和展示
 */
public class AdManager {

    private static AdManager instance;

    private TTAdNative adNative;
    /**
     * Target for every show call and for the dislike dialog; callers set it just before each
     * request, and callbacks that arrive later use whatever value is current then.
     */
    private Activity activity;
    /**
     * Preloaded video waiting to be shown; null when nothing is cached, which makes the next show
     * request load and show a fresh ad instead.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;

    /**
     * Throws through AdSdkManager.getAdManager if the SDK has not been initialised.
     */
    private AdManager() {
        adNative = AdSdkManager.getAdManager().createAdNative(App.getContext());
    }

    private void postAdCloseEvent() {
        EventBus.getDefault().post(new AdCloseEvent());
    }

    private void postAdDialogCloseEvent() {
        EventBus.getDefault().post(new AdDialogCloseEvent());
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        // Retries creating the loader when it is null, so an earlier empty result does not leave
        // the singleton without one.
        if (instance.adNative == null) {
            instance.adNative = AdSdkManager.getAdManager().createAdNative(App.getContext());
        }
        return instance;
    }

    /**
     * Uses the cache when present; otherwise loadFullScreenVideoAd(true) shows the ad as soon as
     * it loads and reports a failure with AdCloseEvent.
     */
    private void showFullScreenVideoAd() {
        if (fullScreenVideoAd == null) {
            loadFullScreenVideoAd(true);
        } else {
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.d("广告TAG", "Callback --> FullVideoAd show");
                }
                @Override
                public void onAdVideoBarClick() {
                    Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                }
                @Override
                public void onAdClose() {
                    Log.d("广告TAG", "Callback --> FullVideoAd close");
                    // Cleared before the preload below so the spent ad is not shown again and the
                    // new ad can take its place when it arrives.
                    fullScreenVideoAd = null;
                    postAdCloseEvent();
                    // 关闭后预加载下一个广告
                    loadFullScreenVideoAd(false);
                }
                @Override
                public void onVideoComplete() {
                    Log.d("广告TAG", "Callback --> FullVideoAd complete");
                }
                @Override
                public void onSkippedVideo() {
                    Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                }
            });
            fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
    }

    /**
     * 展示插屏全屏视频广告
     */
    public void showInterstitialAd() {
        if (adNative == null || !AdConfig.adsEnabled || AdConfig.adsSuspended) {
            postAdDialogCloseEvent();
            return;
        }
        // Counter cycle with interstitialFrequency 3: call one finds 0, moves it to 1 and loads an
        // ad; calls two and three raise it to 2 and 3 and are skipped; call four reaches 4, resets
        // it to 0 and is skipped; call five shows again. One request in every frequency plus one
        // gets an ad.
        if (AdConfig.interstitialCounter == 0) {
            AdConfig.interstitialCounter++;
        } else {
            AdConfig.interstitialCounter++;
            if (AdConfig.interstitialCounter == AdConfig.interstitialFrequency + 1) {
                AdConfig.interstitialCounter = 0;
            }
            postAdDialogCloseEvent();
            return;
        }

        // Uses the interstitial code id with the full-screen video loader; the loaded ad is shown
        // without an interaction listener, so no AdCloseEvent follows it.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getInterstitialCodeId())
                .setDownloadType(0)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .build();

        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load failures are only logged, and no event is posted.
                Log.i("广告TAG", "插屏广告，" + code + " : " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached() {}

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {}
        });
    }

    /**
     * 加载全屏视频广告
     */
    public void loadFullScreenVideoAd(boolean setListener) {
        // setListener true means show on arrival and report the end with AdCloseEvent, on close or
        // on load error; false means preload quietly into the cache, with errors only logged.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getFullVideoCodeId())
                .setDownloadType(0)
                .build();

        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "全屏视频广告，" + code + " : " + message);
                // Only the show path reports errors, so a failed preload leaves the cache empty
                // and the next request loads on demand.
                if (setListener) {
                    postAdCloseEvent();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (!setListener) {
                    fullScreenVideoAd = ad;
                } else {
                    ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            Log.d("广告TAG", "Callback --> FullVideoAd show");
                        }
                        @Override
                        public void onAdVideoBarClick() {
                            Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                        }
                        @Override
                        public void onAdClose() {
                            Log.d("广告TAG", "Callback --> FullVideoAd close");
                            postAdCloseEvent();
                            // Preload mode fills the cache for the next request.
                            loadFullScreenVideoAd(false);
                        }
                        @Override
                        public void onVideoComplete() {
                            Log.d("广告TAG", "Callback --> FullVideoAd complete");
                        }
                        @Override
                        public void onSkippedVideo() {
                            Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                        }
                    });
                    ad.showFullScreenVideoAd(activity);
                }
            }

            @Override
            public void onFullScreenVideoCached() {}

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {}
        });
    }

    /**
     * Returns this so the call can be chained.
     */
    public AdManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * 在指定容器中显示Banner广告
     */
    public void showBannerAd(final ViewGroup viewGroup) {
        // Banners have no frequency gate and post no event when blocked.
        if (!AdConfig.adsEnabled || AdConfig.adsSuspended) {
            return;
        }
        // Asks for up to three express banners of 600 by 90; only the first one delivered is used.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerCodeId())
                .setSupportDeepLink(true)
                .setDownloadType(0)
                .setAdCount(3)
                .setExpressViewAcceptedSize(600, 90)
                .build();

        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", "showBannerBottom code==" + code + ", message = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.isEmpty() || list.get(0) == null) {
                    return;
                }
                TTNativeExpressAd ad = list.get(0);
                // Rotates the banner every 15000 ms, that is every 15 seconds.
                ad.setSlideIntervalTime(15000);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {}

                    @Override
                    public void onAdShow(View view, int type) {}

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Each successful render replaces whatever the container held, so repeated
                        // calls do not stack banners.
                        if (viewGroup != null) {
                            viewGroup.removeAllViews();
                            viewGroup.addView(view);
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {}
                });

                DislikeInfo dislikeInfo = ad.getDislikeInfo();
                // The custom dislike dialog is attached only when the ad supplies reasons; picking
                // any reason empties the container, removing the banner.
                if (dislikeInfo != null && dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords().isEmpty()) {
                    FilterDislikeDialog dialog = new FilterDislikeDialog(activity, dislikeInfo);
                    dialog.setFilterSelectListener(new FilterDislikeDialog.FilterSelectListener() {
                        @Override
                        public void onFilterSelected(FilterWord filterWord) {
                            viewGroup.removeAllViews();
                        }
                    });
                    dialog.setPersonalizationListener(new FilterDislikeDialog.PersonalizationListener() {});
                    ad.setDislikeDialog(dialog);
                }

                // Rendering starts only after the listener and dialog are set, so onRenderSuccess
                // has a listener to call.
                ad.render();
            }
        });
    }

    /**
     * 根据频率策略展示全屏视频广告
     */
    public void showFullVideoAdWithFrequency() {
        // Blocked requests still post AdCloseEvent, so the waiting screen continues as if an ad
        // had closed.
        if (adNative == null || !AdConfig.adsEnabled || AdConfig.adsSuspended) {
            postAdCloseEvent();
            return;
        }
        // Same cycle as the interstitial gate, driven by videoFrequency: with the default 3,
        // requests one, five, nine and so on reach showFullScreenVideoAd.
        if (AdConfig.videoCounter == 0) {
            AdConfig.videoCounter++;
        } else {
            AdConfig.videoCounter++;
            if (AdConfig.videoCounter == AdConfig.videoFrequency + 1) {
                AdConfig.videoCounter = 0;
            }
            postAdCloseEvent();
            return;
        }
        showFullScreenVideoAd();
    }
}
