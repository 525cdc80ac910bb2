/*
 * Covers the start screen's consent dialog and the splash screen's handling of the config served
 * under the key cat.translate.office. Each splash test serves a reply through serveConfigs and
 * launches the splash. It then waits with await either for an ad view in splash_container or for
 * any started screen, and checks AdConfig and which screen came next. From the asserts: appName
 * gives the app id, huawei the splash id, vivo the full-video id, xiaomi the interstitial id, oppo
 * the banner id, and meizu and baidu the two frequencies, while the tencent entry can suspend ads.
 */
package cat.translate.office;

import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import cat.translate.office.activty.LauncherActivity;
import cat.translate.office.activty.StartActivity;
import cat.translate.office.ad.AdConfig;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Consent at start, then the splash with its remote ad config. */
public class LauncherTest extends AppTestSupport {

    /**
     * Opening of every served object. Each reply appended to it must end with one extra brace to
     * close the outer object.
     */
    private static final String KEY = "{\"cat.translate.office\":";

    @Test
    public void firstStartAsksConsentAndAgreeingIsRemembered() {
        StartActivity start = launch(StartActivity.class);
        assertTrue(dialogText().contains("同意"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // startedName consumes this intent, so the second launch below is checked against an empty
        // queue.
        assertEquals(LauncherActivity.class.getName(), startedName());
        assertTrue(start.isFinishing());

        // The dialog held here is still the latest one after the second launch, which shows that
        // no new consent dialog appeared.
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        launch(StartActivity.class);
        assertEquals(LauncherActivity.class.getName(), startedName());
        assertTrue(shown == ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeingCloses() {
        StartActivity start = launch(StartActivity.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // Disagreeing finishes the screen and starts nothing.
        assertTrue(start.isFinishing());
        assertNull(startedName());
    }

    @Test
    public void splashAppliesTheServedConfigAndSkipGoesToMain() throws Exception {
        // closeAd 1 is ignored: this build's channel (tencent) is neither huawei nor vivo.
        serveConfigs(KEY + "{\"closeAd\":1,\"obj\":{\"appName\":\"a1\",\"huawei\":\"n1\",\"vivo\":\"v1\","
                + "\"xiaomi\":\"x1\",\"oppo\":\"o1\",\"meizu\":\"5\",\"baidu\":\"6\",\"tencent\":\"1.0\"}}}");
        // Once a child is in splash_container, the served ids are already in AdConfig, as the
        // asserts that follow check.
        ViewGroup splash = launch(LauncherActivity.class).findViewById(R.id.splash_container);
        await(() -> splash.getChildCount() > 0);
        assertEquals("a1", AdConfig.getAppId());
        assertEquals("n1", AdConfig.getNativeCodeId());
        assertEquals("v1", AdConfig.getFullVideoCodeId());
        assertEquals("x1", AdConfig.getInterstitialCodeId());
        assertEquals("o1", AdConfig.getBannerCodeId());
        // The string values "5" for meizu and "6" for baidu are parsed into the two frequencies.
        assertEquals(5, AdConfig.videoFrequency);
        assertEquals(6, AdConfig.interstitialFrequency);
        assertFalse(AdConfig.adsSuspended);
        // Nothing is started while the splash ad shows.
        assertNull(startedName());

        // 跳过 is searched for anywhere in the ad's view tree and clicked.
        clickText(splash, "跳过");
        assertEquals(MainActivity.class.getName(), startedName());
    }

    @Test
    public void splashAdEndsByItself() throws Exception {
        serveConfigs(KEY + "{\"closeAd\":0,\"obj\":{\"huawei\":\"n1\"}}}");
        ViewGroup splash = launch(LauncherActivity.class).findViewById(R.id.splash_container);
        await(() -> splash.getChildCount() > 0);
        // 3000 ms of looper time let the ad run out, and the splash then starts the main screen
        // with no tap.
        idleFor(3000);
        assertEquals(MainActivity.class.getName(), startedName());
    }

    @Test
    public void channelEntryOf11SuspendsAdsAndGoesStraightToMain() throws Exception {
        // A tencent value of 1.1 instead of 1.0 suspends ads. No view is added and the main screen
        // starts, which is why the wait is on anyStarted.
        serveConfigs(KEY + "{\"closeAd\":0,\"obj\":{\"huawei\":\"n1\",\"tencent\":\"1.1\"}}}");
        ViewGroup splash = launch(LauncherActivity.class).findViewById(R.id.splash_container);
        await(AppTestSupport::anyStarted);
        assertTrue(AdConfig.adsSuspended);
        assertEquals(0, splash.getChildCount());
        assertEquals(MainActivity.class.getName(), startedName());
    }

    @Test
    public void replyWithoutObjOrWithOtherCodeDecidesByCloseAd() throws Exception {
        // closeAd 1 with no obj suspends ads and goes straight to the main screen.
        serveConfigs(KEY + "{\"closeAd\":1}}");
        launch(LauncherActivity.class);
        await(AppTestSupport::anyStarted);
        assertTrue(AdConfig.adsSuspended);
        assertEquals(MainActivity.class.getName(), startedName());

        // An unknown key gets a non-200 code and no closeAd: ads go on with the ids already held.
        serveConfigs("{}");
        // Set to true beforehand, so the assert below shows the reply cleared the flag. The splash
        // id set by resetApp stays in place.
        AdConfig.adsSuspended = true;
        ViewGroup splash = launch(LauncherActivity.class).findViewById(R.id.splash_container);
        await(() -> splash.getChildCount() > 0);
        assertFalse(AdConfig.adsSuspended);
        assertEquals("splash", AdConfig.getNativeCodeId());
    }

    @Test
    public void frequencyThatIsNotANumberKeepsTheOldOne() throws Exception {
        AdConfig.videoFrequency = 7;
        // The meizu value "often" is not a number, so videoFrequency keeps 7, while baidu "2"
        // still applies: each field is taken on its own.
        serveConfigs(KEY + "{\"closeAd\":0,\"obj\":{\"huawei\":\"n1\",\"meizu\":\"often\",\"baidu\":\"2\"}}}");
        ViewGroup splash = launch(LauncherActivity.class).findViewById(R.id.splash_container);
        await(() -> splash.getChildCount() > 0);
        assertEquals(7, AdConfig.videoFrequency);
        assertEquals(2, AdConfig.interstitialFrequency);
    }

    @Test
    public void noSplashCodeIdSuspendsAds() throws Exception {
        // obj has no huawei entry and so no splash id; ads are suspended and the main screen
        // starts.
        serveConfigs(KEY + "{\"closeAd\":0,\"obj\":{\"appName\":\"a1\"}}}");
        launch(LauncherActivity.class);
        await(AppTestSupport::anyStarted);
        assertTrue(AdConfig.adsSuspended);
        assertEquals(MainActivity.class.getName(), startedName());
    }

    @Test
    public void threeFailedTriesThenGoesOnWithTheConfigHeld() throws Exception {
        AtomicInteger tries = new AtomicInteger();
        // A loopback server on a free port that answers every request with 500 and no body,
        // counting the tries.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            tries.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        System.setProperty("api.baseUrl", "http://127.0.0.1:" + failing.getAddress().getPort() + "/m/");
        try {
            ViewGroup splash = launch(LauncherActivity.class).findViewById(R.id.splash_container);
            await(() -> splash.getChildCount() > 0);
            // After exactly three tries the splash goes on with the ids from resetApp, so the ad
            // view still appears with the splash id.
            assertEquals(3, tries.get());
            assertEquals("splash", AdConfig.getNativeCodeId());
        } finally {
            // closeScreens does not know this server, so it is stopped here.
            failing.stop(0);
        }
    }

    /**
     * Depth-first search that clicks a TextView whose text equals text. The return ends the search
     * only at the current level.
     */
    private static void clickText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View child = group.getChildAt(i);
            if (child instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) child).getText())) {
                child.performClick();
                return;
            }
            if (child instanceof ViewGroup) {
                clickText((ViewGroup) child, text);
            }
        }
    }
}
