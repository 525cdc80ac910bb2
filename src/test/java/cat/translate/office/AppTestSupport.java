/*
 * Base class for the Robolectric tests. Before each test it puts AdConfig back to known values,
 * initialises the ad SDK, and sets up shared storage and media durations. After each test it runs
 * every screen it started down through pause, stop and destroy, and stops any config server it
 * started. Subclasses start screens with launch, which records the controller for that teardown,
 * and serve configs with serveConfigs. They use idle, idleFor, click and await to run posted work
 * and to wait on other threads. The remaining helpers read the application's queue of started
 * intents and the text of the latest dialog.
 */
package cat.translate.office;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cat.translate.office.ad.AdActivity;
import cat.translate.office.ad.AdConfig;
import cat.translate.office.ad.AdSdkManager;
import configserver.ConfigServer;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/** Starts screens as the app does, with ads on and every process-wide setting reset. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    /**
     * Every controller made by launch, so closeScreens can take each screen down in the order it
     * was started.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * Null until serveConfigs first runs; only one server is held at a time.
     */
    private HttpServer server;

    @Before
    public void resetApp() {
        // The AdConfig fields are static, so values one test sets would carry into the next
        // without this reset.
        AdConfig.adsEnabled = true;
        AdConfig.adsSuspended = false;
        AdConfig.videoFrequency = 3;
        AdConfig.interstitialFrequency = 3;
        AdConfig.videoCounter = 0;
        AdConfig.interstitialCounter = 0;
        AdConfig.setAppId("app");
        AdConfig.setNativeCodeId("splash");
        AdConfig.setFullVideoCodeId("video");
        AdConfig.setInterstitialCodeId("interstitial");
        AdConfig.setBannerCodeId("banner");
        // Cleared for the same reason as the AdConfig fields.
        AdActivity.pendingAdClassName = null;
        // What LauncherActivity has done before any other screen shows an ad.
        AdSdkManager.initSdk(new TTAdSdk.InitCallback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String message) {
            }
        });
        // A device with shared storage, where all-files access is checked.
        ShadowEnvironment.addExternalDir("sdcard");
        // Every media source reports a 400 ms duration and no preparation delay, so players
        // prepare at once and can run to completion.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : controllers) {
            // Runs each screen through the normal lifecycle end, so work done in its onPause,
            // onStop and onDestroy happens before the next test.
            controller.pause().stop().destroy();
        }
        // Stops the last server serveConfigs started; any earlier one was stopped when it was
        // replaced.
        if (server != null) {
            server.stop(0);
        }
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup leaves the activity resumed and visible. idle then lets the work it posted run
        // before the activity is returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        // An explicit intent naming the class itself.
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Starts the config server stand-in with the given configs and points the app at it. */
    protected void serveConfigs(String json) throws Exception {
        // ConfigServer.start reads configs from a path, so the JSON goes to a temp file. Each call
        // binds a new port, so the base URL is set again every time.
        Path file = Files.createTempFile("configs", ".json");
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
        if (server != null) {
            server.stop(0);
        }
        server = ConfigServer.start(0, file);
        System.setProperty("api.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/m/");
    }

    /** Clicks and lets the click's work run (ButterKnife's debouncing re-enables clicks afterwards). */
    protected static void click(View view) {
        view.performClick();
        // Advancing 100 ms of looper time, rather than only idling, also runs work the click
        // posted with a short delay.
        idleFor(100);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        // Unlike idle, this moves the looper clock forward, so delayed posts that fall due within
        // the span run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets work on other threads (HTTP, page fetches) and the main thread run until done holds. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 20 ms real sleep plus 100 ms of looper time, about 6 s real and 30 s
        // looper. The condition is then checked once more, and the test fails if it still does not
        // hold.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idleFor(100);
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    protected static boolean anyStarted() {
        // peek leaves the intent queued, so a later nextStarted or startedName still sees it.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    protected static Intent nextStarted() {
        // Removes the intent from the queue; the next call returns the one started after it, or
        // null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The class of the screen started last, or null. */
    protected static String startedName() {
        Intent next = nextStarted();
        // Consumes the intent, so two calls in a row do not return the same screen.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** All the text the latest dialog shows. */
    protected static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives an empty string when no dialog has been shown, so contains checks simply fail.
        return dialog == null ? "" : texts(dialog.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth first and joins the text of every TextView, each followed by a
     * newline. Views of any other type add nothing of their own.
     */
    protected static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
