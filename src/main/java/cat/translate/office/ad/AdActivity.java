/*
 * Base activity that gives subclasses banner and interstitial calls routed through the shared
 * AdManager singleton, and listens on the default EventBus between onCreate and onDestroy. The
 * static pendingAdClassName is shared with AdFragment: a close event is acted on only by the
 * subscriber whose class name matches it, which clears the name and runs its hook.
 */
package cat.translate.office.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cat.translate.office.base.BaseActivity;

/**
 * 广告Activity基类，封装插屏和Banner广告的显示及广告关闭事件处理
 */
public abstract class AdActivity extends BaseActivity {

    /**
     * Class name of the screen waiting for the next AdCloseEvent; null means none is waiting.
     */
    public static String pendingAdClassName;

    protected boolean adShown = false;

    /**
     * 广告关闭后触发，子类覆写以执行后续操作
     */
    protected void onAdDismissed() {}

    /**
     * 显示插屏广告
     */
    protected void showFullScreenAd() {
        if (AdConfig.adsSuspended) {
            return;
        }
        // Set before the request; it is reset when AdManager posts AdDialogCloseEvent, which
        // happens when the interstitial is skipped or ads are off.
        adShown = true;
        AdManager adManager = AdManager.getInstance();
        // AdManager shows ads on whichever activity was set last, so this must come before the
        // show call.
        adManager.setActivity(this);
        adManager.showInterstitialAd();
    }

    /**
     * 展示banner广告
     */
    protected void showBannerAd(ViewGroup viewGroup) {
        if (AdConfig.adsSuspended) {
            return;
        }
        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(this);
        adManager.showBannerAd(viewGroup);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        if (getClass().getName().equals(pendingAdClassName)) {
            pendingAdClassName = null;
            onAdDismissed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adShown) {
            adShown = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
