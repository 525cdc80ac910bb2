/*
 * Initialises the ad SDK at most once per process with a config built from AdConfig, and hands out
 * the SDK's ad manager; getAdManager throws until initSdk has been called.
 */
package cat.translate.office.ad;

import cat.translate.office.App;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 广告SDK管理器，负责穿山甲SDK的初始化和TTAdManager的获取
 */
public class AdSdkManager {

    private static boolean initialized = false;

    /**
     * 构建穿山甲广告SDK配置
     */
    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(AdConfig.getAppId())
                .directDownloadNetworkType(4, 1)
                .useTextureView(true)
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(false)
                .needClearTaskReset()
                .build();
    }

    private static void initSdkIfNeeded(TTAdSdk.InitCallback callback) {
        if (!initialized) {
            TTAdSdk.init(App.getContext(), buildConfig(), callback);
            // The flag is set as soon as init is requested, not when the callback reports the
            // result, so getAdManager stops throwing even while initialisation is still running; a
            // later initSdk call does nothing and its callback is not passed on.
            initialized = true;
        }
    }

    public static TTAdManager getAdManager() {
        if (!initialized) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void initSdk(TTAdSdk.InitCallback callback) {
        initSdkIfNeeded(callback);
    }
}
