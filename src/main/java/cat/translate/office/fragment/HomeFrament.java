/*
 * Shows the sound catalogue in a three-column grid and plays a chosen sound from the app's assets
 * after an interstitial ad. A click only records the position; the play or stop decision runs in
 * onAdClosed, which uses selectedIndex, playingIndex and currentModel to clear the previously
 * played row before toggling the new one. One MediaPlayer is created lazily, reused for every
 * sound and released in onDestroy.
 */
package cat.translate.office.fragment;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cat.translate.office.R;
import cat.translate.office.adapter.YuyinAdapter;
import cat.translate.office.ad.AdFragment;
import cat.translate.office.entity.YuyinModel;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.IOException;

public class HomeFrament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    private YuyinAdapter adapter;
    private MediaPlayer mediaPlayer;
    /**
     * Both indices start at 0; the first selection of another row clears row 0, which leaves it
     * false as it already was.
     */
    private int selectedIndex;
    private int playingIndex;
    private YuyinModel currentModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        topbar.setTitle("猫语音包");
        adapter = new YuyinAdapter(YuyinModel.getData());
        list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedIndex = position;
                showInterstitialAd();
            }
        });
    }

    @Override
    protected void onAdClosed() {
        // Example: row 4 is playing and the user picks row 7, so row 4 is cleared and refreshed,
        // and row 7 flips from false to true and starts. Picking row 7 again skips this branch and
        // flips it back to false, stopping playback.
        if (selectedIndex != playingIndex) {
            adapter.getItem(playingIndex).isPlaying = false;
            adapter.notifyItemChanged(playingIndex);
        }
        currentModel = adapter.getItem(selectedIndex);
        playingIndex = selectedIndex;
        currentModel.isPlaying = !currentModel.isPlaying;
        if (currentModel.isPlaying) {
            playAssetVoice(currentModel.name);
        } else {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
        }
        adapter.notifyItemChanged(playingIndex);
    }




    /**
     * 播放放在asset中的语音
     */
    private void playAssetVoice(String voiceName) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }

        try {
            // openFd needs the asset stored uncompressed in the package; otherwise it throws
            // IOException, which the catch below prints.
            AssetFileDescriptor afd = getActivity().getAssets().openFd("voice/" + voiceName + ".mp3");
            // reset returns the player to idle so a new source can be set after an earlier play or
            // stop; the descriptor's offset and length select the sound's bytes inside the
            // packaged file.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // prepare blocks until the player is ready, so start can follow at once.
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // currentModel is the entry last toggled, so completion clears its flag and
                    // refreshes row playingIndex, putting the cell back in its idle look.
                    if (currentModel != null) {
                        currentModel.isPlaying = false;
                        adapter.notifyItemChanged(playingIndex);
                    }
                }
            });
            mediaPlayer.setScreenOnWhilePlaying(true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // release frees the native player; nulling the field keeps later code from touching a
        // released instance.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
