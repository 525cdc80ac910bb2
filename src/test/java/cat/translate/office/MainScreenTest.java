/*
 * Exercises the main screen MainActivity builds: its four tabs and pager, the banner and
 * interstitial that depend on adsSuspended, and the fragment behind each tab. The tab helper
 * selects a tab, runs the looper and finds the fragment of the wanted class among the activity's
 * fragments; the tests then drive that fragment's view with click and tapRow. Playback is observed
 * through ShadowMediaPlayer, whose create listener collects a shadow for each player built. The
 * recording tests grant or deny RECORD_AUDIO on the application before tapping.
 */
package cat.translate.office;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cat.translate.office.activty.AboutActivity;
import cat.translate.office.activty.ArticleDetailActivity;
import cat.translate.office.activty.FeedbackActivity;
import cat.translate.office.activty.PrivacyActivity;
import cat.translate.office.activty.RecordResultActivity;
import cat.translate.office.ad.AdConfig;
import cat.translate.office.entity.SkillModel;
import cat.translate.office.fragment.HomeFrament;
import cat.translate.office.fragment.SettingFragment;
import cat.translate.office.fragment.Tab2Frament;
import cat.translate.office.fragment.Tab3Frament;
import cat.translate.office.entity.YuyinModel;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen and the four tabs inside it. */
public class MainScreenTest extends AppTestSupport {

    @Test
    public void fourTabsSwitchThePagesAndAdsShowUnlessSuspended() {
        MainActivity main = launch(MainActivity.class);
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        String[] names = {"猫语音包", "猫语翻译", "养猫攻略", "个人中心"};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], tabs.getTab(i).getText().toString());
        }
        // After launch and the switch to tab 2, the pager shows page 2, the banner has its one
        // child, and interstitialCounter reads 1.
        tabs.selectTab(2);
        idle();
        assertEquals(2, ((QMUIViewPager) main.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.bannerView)).getChildCount());
        assertEquals(1, AdConfig.interstitialCounter);

        // With ads suspended, a second main screen shows no banner and leaves the counter at 0.
        AdConfig.adsSuspended = true;
        AdConfig.interstitialCounter = 0;
        MainActivity quiet = launch(MainActivity.class);
        assertEquals(0, ((ViewGroup) quiet.findViewById(R.id.bannerView)).getChildCount());
        assertEquals(0, AdConfig.interstitialCounter);
    }

    @Test
    public void voiceGridPlaysStopsAndSwitches() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects shadows in creation order, so players.get(0) is the first player made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        RecyclerView grid = tab(launch(MainActivity.class), 0, HomeFrament.class).getView().findViewById(R.id.list);
        // One grid row for each YuyinModel entry.
        assertEquals(YuyinModel.getData().size(), grid.getAdapter().getItemCount());

        // The first tap starts playback and shows the row's voice indicator; a second tap on the
        // same row stops it and hides the indicator.
        tapRow(grid, 0);
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertTrue(playing(grid, 0));

        tapRow(grid, 0);
        assertEquals(ShadowMediaPlayer.State.STOPPED, players.get(0).getState());
        assertTrue(!playing(grid, 0));

        // Row 0 is started again, then row 1 is tapped. Afterwards players.get(0) is STARTED and
        // only row 1 shows the indicator.
        tapRow(grid, 0);
        tapRow(grid, 1);
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertTrue(!playing(grid, 0) && playing(grid, 1));

        // Firing completion on that player and letting 100 ms pass clears row 1's indicator.
        players.get(0).invokeCompletionListener();
        idleFor(100);
        assertTrue(!playing(grid, 1));
    }

    @Test
    public void recordStopPlayAndFinishOpensTheResult() {
        // Granted before any tap, so the record button records at once instead of asking for the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View tab2 = tab(launch(MainActivity.class), 1, Tab2Frament.class).getView();
        ImageView record = tab2.findViewById(R.id.recordBtn);
        // The first click shows the stop image. The second hides the record button and shows
        // resultLayout.
        click(record);
        assertEquals(R.mipmap.record_stop_btn, shadowOf(record.getDrawable()).getCreatedFromResId());
        click(record);
        assertEquals(View.GONE, record.getVisibility());
        assertEquals(View.VISIBLE, tab2.findViewById(R.id.resultLayout).getVisibility());

        ImageView play = tab2.findViewById(R.id.playVoice);
        // Play toggles between the pause and play images on each click.
        click(play);
        assertEquals(R.mipmap.record_voice_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        click(play);
        assertEquals(R.mipmap.record_voice_play, shadowOf(play.getDrawable()).getCreatedFromResId());

        // Finish opens nothing at once. Only after 3000 ms of looper time is RecordResultActivity
        // started, so the open is posted with a delay.
        click(tab2.findViewById(R.id.finishBtn));
        assertEquals(null, startedName());
        idleFor(3000);
        assertEquals(RecordResultActivity.class.getName(), startedName());
    }

    @Test
    public void leavingDuringTheFinishWaitReleasesThePlayerAndOpensNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Built directly rather than through launch, so the test can destroy the screen itself
        // while the finish wait is pending.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View tab2 = tab(controller.get(), 1, Tab2Frament.class).getView();
        click(tab2.findViewById(R.id.recordBtn));
        click(tab2.findViewById(R.id.recordBtn));
        click(tab2.findViewById(R.id.playVoice));
        click(tab2.findViewById(R.id.finishBtn));
        // The screen is destroyed before the 3000 ms pass. The first player must then be in END
        // and no screen may open afterwards.
        controller.pause().stop().destroy();
        idleFor(3000);
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(null, startedName());
    }

    @Test
    public void deleteResetsAndARefusedPermissionOnlyToasts() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = launch(MainActivity.class);
        View tab2 = tab(main, 1, Tab2Frament.class).getView();
        click(tab2.findViewById(R.id.recordBtn));
        click(tab2.findViewById(R.id.recordBtn));
        // Delete brings back the record button and hides resultLayout.
        click(tab2.findViewById(R.id.delBtn));
        assertEquals(View.VISIBLE, tab2.findViewById(R.id.recordBtn).getVisibility());
        assertEquals(View.GONE, tab2.findViewById(R.id.resultLayout).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        // With the permission denied, the record click asks for it. The answer is fed back under
        // the same request code with -1, which is PERMISSION_DENIED.
        click(tab2.findViewById(R.id.recordBtn));
        int request = shadowOf(main).getLastRequestedPermission().requestCode;
        main.onRequestPermissionsResult(request, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{-1});
        idle();
        assertEquals("请授予权限！", ShadowToast.getTextOfLatestToast());
        // A refusal only shows the toast; the record button keeps its start image.
        assertEquals(R.mipmap.record_start, shadowOf(((ImageView) tab2.findViewById(R.id.recordBtn)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void guideTapOpensTheArticleAfterTheAd() {
        RecyclerView list = tab(launch(MainActivity.class), 2, Tab3Frament.class).getView().findViewById(R.id.list);
        // Thirteen guide rows. After tapping row 1, the started article carries, under skillModel,
        // a SkillModel with the same url as entry 1.
        assertEquals(13, list.getAdapter().getItemCount());
        tapRow(list, 1);
        Intent article = nextStarted();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(SkillModel.getData().get(1).url, ((SkillModel) article.getSerializableExtra("skillModel")).url);
    }

    @Test
    public void personalCentreRowsOpenTheirScreens() {
        View setting = tab(launch(MainActivity.class), 3, SettingFragment.class).getView();
        // Each click's started intent is read right after it, so every check sees only the screen
        // that row started.
        click(setting.findViewById(R.id.feedback));
        assertEquals(FeedbackActivity.class.getName(), startedName());
        click(setting.findViewById(R.id.policy));
        assertEquals(1, nextStarted().getIntExtra("type", -1));
        click(setting.findViewById(R.id.layoutPrivacy));
        Intent privacy = nextStarted();
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(0, privacy.getIntExtra("type", -1));
        click(setting.findViewById(R.id.layoutAbout));
        assertEquals(AboutActivity.class.getName(), startedName());
    }

    private static Fragment tab(MainActivity main, int index, Class<? extends Fragment> type) {
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(index);
        idle();
        // get throws if no fragment of that class is attached, which fails the test.
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    private static void tapRow(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // rows on screen can be tapped.
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static boolean playing(RecyclerView grid, int position) {
        // A row counts as playing while its voice view is VISIBLE.
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.voice).getVisibility() == View.VISIBLE;
    }
}
