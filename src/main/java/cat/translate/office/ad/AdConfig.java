/*
 * Static, process-wide ad settings: the SDK app id, per-format slot code ids, global enable and
 * suspend switches, and frequency counters that AdManager reads and updates on every full-screen
 * request.
 */
package cat.translate.office.ad;

public class AdConfig {
    public static String defaultAppId = "YOUR_APP_KEY";

    /**
     * Read by AdSdkManager when it builds the SDK config, so setAppId must run before the SDK is
     * initialised.
     */
    private static String appId = "1";
    private static String nativeCodeId = "";
    private static String fullVideoCodeId = "";
    private static String interstitialCodeId = "";
    private static String bannerCodeId = "";

    /** 全局开关：是否启用广告 */
    public static boolean adsEnabled = true;
    /** 全局开关：是否暂停广告 */
    public static boolean adsSuspended = false;

    // 全屏视频广告频率控制
    public static int videoFrequency = 3;
    /**
     * Counts calls since the last shown video; AdManager shows one only when it is 0 and returns
     * it to 0 after videoFrequency skipped calls.
     */
    public static int videoCounter = 0;

    // 插屏广告频率控制
    public static int interstitialFrequency = 3;
    /**
     * Same cycle for interstitials, driven by interstitialFrequency.
     */
    public static int interstitialCounter = 0;

    // Getters
    public static String getAppId() { return appId; }
    public static String getNativeCodeId() { return nativeCodeId; }
    public static String getFullVideoCodeId() { return fullVideoCodeId; }
    public static String getInterstitialCodeId() { return interstitialCodeId; }
    public static String getBannerCodeId() { return bannerCodeId; }

    // Setters
    public static void setAppId(String value) { appId = value; }
    public static void setNativeCodeId(String value) { nativeCodeId = value; }
    public static void setFullVideoCodeId(String value) { fullVideoCodeId = value; }
    public static void setInterstitialCodeId(String value) { interstitialCodeId = value; }
    public static void setBannerCodeId(String value) { bannerCodeId = value; }
}
