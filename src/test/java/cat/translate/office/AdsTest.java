/*
 * Checks the ad manager's frequency gating, its close events and the banner's dislike dialog on
 * screens started through AppTestSupport, whose reset sets both frequencies to 3 and both counters
 * to 0. A test registers the instance on the default EventBus, so the two @Subscribe methods
 * gather every AdCloseEvent and AdDialogCloseEvent into events in the order they are posted. The
 * @After unregisters the instance, so it hears nothing from later tests.
 */
package cat.translate.office;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import cat.translate.office.activty.RecordResultActivity;
import cat.translate.office.ad.AdCloseEvent;
import cat.translate.office.ad.AdConfig;
import cat.translate.office.ad.AdDialogCloseEvent;
import cat.translate.office.ad.AdManager;
import cat.translate.office.ad.FilterDislikeDialog;

import com.bytedance.sdk.openadsdk.FilterWord;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Ad loading, the frequency counters, the close events and the dislike dialog. */
public class AdsTest extends AppTestSupport {

    /**
     * Shared by both subscribers, so tests can assert on the order and the mix of event types.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void heard(AdCloseEvent event) {
        events.add(event);
    }

    @Subscribe
    public void heard(AdDialogCloseEvent event) {
        events.add(event);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void fullVideoShowsOnCallsOneAndFiveAtFrequencyThreeAndEveryCallEndsInAClose() {
        // Registration comes after launch, so events posted while the screen starts are not
        // collected, and clear drops anything left over.
        AdManager ads = AdManager.getInstance().setActivity(launch(RecordResultActivity.class));
        EventBus.getDefault().register(this);
        events.clear();
        StringBuilder shown = new StringBuilder();
        // A call counts as an ad when it posts nothing synchronously: events.size() is still
        // call-1, because a skip posts its close at once. At frequency 3 this gives ad on call 1,
        // skip on calls 2 to 4 and ad on call 5. After idle, every call has added exactly one
        // close.
        for (int call = 1; call <= 5; call++) {
            ads.showFullVideoAdWithFrequency();
            shown.append(events.size() == call - 1 ? "ad " : "skip ");
            idle();
            assertEquals(call, events.size());
        }
        assertEquals("ad skip skip skip ad ", shown.toString());
        assertTrue(events.stream().allMatch(AdCloseEvent.class::isInstance));
    }

    @Test
    public void interstitialSkipsPostTheDialogCloseAndSuspensionPostsAtOnce() {
        AdManager ads = AdManager.getInstance().setActivity(launch(RecordResultActivity.class));
        EventBus.getDefault().register(this);
        events.clear();
        // Counter and frequency are set here, so the sequence does not depend on the values
        // resetApp left.
        AdConfig.interstitialCounter = 0;
        AdConfig.interstitialFrequency = 1;
        // Frequency 1: ad, skip, ad.
        ads.showInterstitialAd();
        ads.showInterstitialAd();
        ads.showInterstitialAd();
        idle();
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof AdDialogCloseEvent);
        assertEquals(1, AdConfig.interstitialCounter);

        // With adsSuspended set, the full-video call posts its AdCloseEvent synchronously, since
        // get(1) is read with no idle in between.
        AdConfig.adsSuspended = true;
        ads.showFullVideoAdWithFrequency();
        assertTrue(events.get(1) instanceof AdCloseEvent);
    }

    @Test
    public void dislikeDialogListsNestedReasonsFlatAndChoosingOneRemovesTheBanner() {
        RecordResultActivity screen = launch(RecordResultActivity.class);
        ViewGroup banner = screen.findViewById(R.id.bannerView);
        // The banner is already in place right after launch, so it is loaded while the screen
        // starts.
        assertEquals(1, banner.getChildCount());
        click(closeControl(banner));
        FilterDislikeDialog dialog = (FilterDislikeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView reasons = dialog.findViewById(R.id.lv_dislike_custom);
        List<String> names = new ArrayList<>();
        // All four reasons, nested ones included, come out of the adapter as one flat list of
        // FilterWord items.
        for (int i = 0; i < reasons.getAdapter().getCount(); i++) {
            names.add(((FilterWord) reasons.getAdapter().getItem(i)).getName());
        }
        assertEquals("[不感兴趣, 内容重复, 屏蔽该广告主, 屏蔽该类广告]", names.toString());
        // Position 2 is 屏蔽该广告主. Once the looper runs, choosing it must remove the banner view and
        // dismiss the dialog.
        reasons.performItemClick(null, 2, 2);
        idle();
        assertEquals(0, banner.getChildCount());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void emptyCodeIdsLoadNothingAndTheScreenStillGoesOn() {
        // Empty code ids load no banner. Tapping the first grid row still shows its voice
        // indicator, so the screen works without ads.
        AdConfig.setBannerCodeId("");
        AdConfig.setFullVideoCodeId("");
        MainActivity main = launch(MainActivity.class);
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.bannerView)).getChildCount());
        RecyclerView grid = main.findViewById(R.id.list);
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.voice).getVisibility());
    }

    /** The banner's close control: the view in it that has a click listener of its own. */
    private static View closeControl(ViewGroup banner) {
        // Takes the last child of the banner's first view, which relies on the ad layout placing
        // its close control last.
        ViewGroup ad = (ViewGroup) banner.getChildAt(0);
        return ad.getChildAt(ad.getChildCount() - 1);
    }
}
