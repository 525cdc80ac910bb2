/*
 * Keeps a static reference to the application for getContext and runs one-time library setup at
 * process start: MultiDex in attachBaseContext, then LitePal, networking and a Umeng pre-init in
 * onCreate, with the full Umeng init done later in LauncherActivity.
 */
package cat.translate.office;

import android.app.Application;
import android.content.Context;

import cat.translate.office.ad.AdConfig;
import cat.translate.office.support.NetworkInitializer;

import com.qmuiteam.qmui.arch.e_2;
import com.umeng.commonsdk.UMConfigure;

import androidx.multidex.MultiDex;

import g.c.a.k_2;

import org.litepal.LitePal;

public class App extends Application {
    private static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getContext is already non-null for the setup calls below.
        appContext = this;
        k_2.g(true);

        LitePal.initialize(this);

        e_2.d(this);
        NetworkInitializer.init(this);
        UMConfigure.preInit(this, AdConfig.defaultAppId, getString(R.string.channel));
    }

}
