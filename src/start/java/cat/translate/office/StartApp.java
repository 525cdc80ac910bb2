/*
 * Drives the app's launch path from end to end under Robolectric and prints each step, prefixed
 * with [start]. start brings up a ConfigServer on a free port from the configs file and points the
 * api.baseUrl system property at it. walk then resolves the launcher activity, taps the positive
 * button of the consent dialog, follows the intent the start screen fires into the splash, and
 * polls until the splash starts another screen. Last, it reports that screen's tabs and banner.
 * open builds each screen through setup and idles the main looper, so posted work has run before
 * anything is read.
 */
package cat.translate.office;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import cat.translate.office.ad.AdConfig;
import configserver.ConfigServer;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs the app as Android would, under Robolectric (its host here), with the
 * config server stand-in on this machine and the base URL setting pointing at it, and prints what
 * each screen shows. Not a test: surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Port 0 lets the system choose a free port. The base URL is set before walk starts any
     * screen, and the finally stops the server even when a step throws.
     */
    @Test
    public void start() throws Exception {
        HttpServer server = ConfigServer.start(0, Paths.get("stubs/configserver/configs.json"));
        System.setProperty("api.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/m/");
        try {
            walk();
        } finally {
            server.stop(0);
        }
    }

    private void walk() throws Exception {
        // Matches only launcher entries of the app's own package. get(0) takes the first match and
        // throws if there is none.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        say("application " + RuntimeEnvironment.getApplication().getClass().getName());
        // The resolved class is set on the intent explicitly because open loads the activity class
        // from the intent's component name.
        Activity start = open(launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));

        // The consent dialog is taken to be the latest dialog once the start screen is set up. The
        // casts assume an AppCompat AlertDialog that has a title view and a message view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        say("consent dialog: " + ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
        say("  " + ((TextView) dialog.findViewById(android.R.id.message)).getText());
        say("tap 同意");
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the click's work, such as starting the next screen, finish
        // before the started intent is read.
        idle();

        Activity splash = open(shadowOf(start).getNextStartedActivity());
        say("splash: asking the config server for key cat.translate.office");
        Intent next = null;
        // Up to 200 rounds, each sleeping 50 ms of real time so background requests can progress
        // and advancing the looper by 50 ms, which bounds the wait to about 10 s. peek leaves the
        // intent queued for getNextStartedActivity below.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(splash).peekNextStartedActivity();
            // A child in splash_container means an ad view was added after the config arrived. The
            // held AdConfig values are printed, then 4 s of looper time give the splash time to
            // end and start the next screen.
            if (splash.findViewById(R.id.splash_container) != null
                    && ((android.view.ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount() > 0) {
                say("config applied: appId=" + AdConfig.getAppId() + " splash=" + AdConfig.getNativeCodeId()
                        + " fullVideo=" + AdConfig.getFullVideoCodeId() + " interstitial=" + AdConfig.getInterstitialCodeId()
                        + " banner=" + AdConfig.getBannerCodeId() + " videoFrequency=" + AdConfig.videoFrequency
                        + " interstitialFrequency=" + AdConfig.interstitialFrequency + " adsSuspended=" + AdConfig.adsSuspended);
                say("splash ad shown in splash_container, waiting for it to end");
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
                next = shadowOf(splash).peekNextStartedActivity();
            }
        }
        // When ads are suspended, the branch above need not have run, so the suspension is
        // reported here.
        if (AdConfig.adsSuspended) {
            say("config applied: ads suspended");
        }

        // If the loop ended with nothing started, getNextStartedActivity returns null and open
        // fails on getComponent.
        Activity main = open(shadowOf(splash).getNextStartedActivity());
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        StringBuilder names = new StringBuilder();
        // Joins the tab titles with " | ", with no separator before the first title.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.append(i == 0 ? "" : " | ").append(tabs.getTab(i).getText());
        }
        say("tabs: " + names);
        android.view.ViewGroup banner = main.findViewById(R.id.bannerView);
        say("banner ad: " + (banner.getChildCount() > 0 ? "shown" : "none"));
    }

    /**
     * setup takes the activity through create, start, post-create, resume and visible.
     * Class.forName needs a component on the intent, so every intent passed here must be explicit.
     */
    private Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        say("screen " + type.getSimpleName());
        return activity;
    }

    /**
     * Runs every main-looper task that is due now, without moving the looper clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void say(String line) {
        System.out.println("[start] " + line);
    }
}
