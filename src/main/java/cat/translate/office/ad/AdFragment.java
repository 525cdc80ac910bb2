/*
 * Base fragment that requests a full-screen video ad through AdManager's frequency gate and calls
 * onAdClosed once the request ends, whether the ad closed, failed to load, was skipped or ads are
 * suspended.
 */
package cat.translate.office.ad;

import android.os.Bundle;

import cat.translate.office.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 广告Fragment基类，封装全屏广告显示和关闭事件处理
 */
public abstract class AdFragment extends BaseFragment {

    private boolean adDialogShowing = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // Every registered AdActivity and AdFragment receives the event; only the one whose class
        // matches the pending name consumes it.
        if (getClass().getName().equals(AdActivity.pendingAdClassName)) {
            AdActivity.pendingAdClassName = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adDialogShowing) {
            adDialogShowing = false;
        }
    }

    /**
     * 广告关闭后触发，子类覆写以执行后续操作
     */
    protected void onAdClosed() {}

    /**
     * 按频率显示全屏视频广告，广告暂停时直接触发onAdClosed
     */
    protected void showInterstitialAd() {
        if (AdConfig.adsSuspended) {
            onAdClosed();
            return;
        }
        // Set before the request because a skipped or blocked request posts AdCloseEvent straight
        // away, and when called on the main thread the subscriber runs before this method returns.
        AdActivity.pendingAdClassName = this.getClass().getName();
        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(this.getActivity());
        adManager.showFullVideoAdWithFrequency();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
