package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt here): 
 * init fails when the app id is empty and succeeds otherwise, reporting after it returns.
 */
public class TTAdSdk {

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    private static boolean initSuccess;
    private static final TTAdManager adManager = new TTAdManager();

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        initSuccess = !TextUtils.isEmpty(config.getAppId());
        // Like the real SDK, the result arrives after init returns, on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (initSuccess) {
                callback.success();
            } else {
                callback.fail(4000, "app id is empty");
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
