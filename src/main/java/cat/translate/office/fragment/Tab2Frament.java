/*
 * Runs a record-and-play tab: a record button, a result panel with play and delete buttons, and a
 * finish button that leads to a result screen. Pressing record shows an interstitial ad;
 * onAdClosed then passes two permission names to a request and, only if all are granted, creates
 * the recorder lazily and either calls q() and shows the result panel or calls p() and switches
 * the icon, as m() decides. The play button toggles voicePlaying and plays the path from
 * recorder.k() through one lazily created MediaPlayer. onDestroy calls n() on the recorder and
 * releases the player.
 */
package cat.translate.office.fragment;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cat.translate.office.R;
import cat.translate.office.activty.RecordResultActivity;
import cat.translate.office.ad.AdFragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import g.c.a.e_2;
import g.c.a.k_2;
import g.d.a.a;

import java.io.IOException;
import java.util.List;

public class Tab2Frament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.recordBtn)
    ImageView recordBtn;
    @BindView(R.id.finishBtn)
    ImageView finishBtn;
    @BindView(R.id.resultLayout)
    LinearLayout resultLayout;
    @BindView(R.id.delBtn)
    ImageView delBtn;
    @BindView(R.id.playVoice)
    ImageView playVoice;


    /**
     * Set only in initRecorder; the playVoice button becomes visible only after onAdClosed has set
     * this field.
     */
    private a recorder;
    /**
     * True while the play button shows the pause icon; reset to false on each callback where all
     * permissions are granted.
     */
    private boolean voicePlaying;
    private MediaPlayer mediaPlayer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        topbar.setTitle("猫语翻译");

    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recordBtn:
                showInterstitialAd();
                break;
            case R.id.finishBtn:
                // Finish and delete both hide the result panel and show the record button; finish
                // also shows a loading dialog and later opens RecordResultActivity.
                recordBtn.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
                recordBtn.setImageResource(R.mipmap.record_traslate);
                showLoading("请稍后...");
                // A fixed 3000 ms wait under a loading dialog, after which the record button icon
                // is reset and the result screen opens, unless the fragment has left its activity.
                topbar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAdded()) {
                            return;
                        }
                        recordBtn.setImageResource(R.mipmap.record_start);
                        dismissLoading();
                        openResultActivity();
                    }
                }, 3000);
                break;
            case R.id.delBtn:
                recordBtn.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
                recordBtn.setImageResource(R.mipmap.record_start);
                break;
            case R.id.playVoice:
                // Example: the first tap sets voicePlaying true, shows the pause icon and starts
                // playback; the second sets it false, shows the play icon and stops the player if
                // one exists.
                voicePlaying = !voicePlaying;
                if (voicePlaying) {
                    playVoice.setImageResource(R.mipmap.record_voice_pause);
                    playRecording(recorder.k());
                } else {
                    playVoice.setImageResource(R.mipmap.record_voice_play);
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                    }
                }
                break;
        }
    }

    @Override
    protected void onAdClosed() {
        // The two permission names go to e and the callback to f; the callback's allGranted flag
        // alone decides whether the recorder runs or a toast is shown.
        k_2 request = k_2.h(getActivity());
        request.e(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        request.f(new e_2() {
            @Override
            public void a(List<String> granted, boolean allGranted) {
                if (allGranted) {
                    voicePlaying = false;
                    initRecorder();
                    // m() picks the branch: when true, q() is called and the result panel replaces
                    // the record button; when false, p() is called and the record button switches
                    // to the stop icon.
                    if (recorder.m()) {
                        recorder.q();
                        recordBtn.setVisibility(View.GONE);
                        resultLayout.setVisibility(View.VISIBLE);
                    } else {
                        recorder.p();
                        recordBtn.setImageResource(R.mipmap.record_stop_btn);
                    }
                } else {
                    Toast.makeText(getActivity(), "请授予权限！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initRecorder() {
        // Built once and kept for the fragment's life, so later grants reuse the same instance and
        // its settings.
        if (recorder == null) {
            a.c config = new a.c(getActivity());
            // Builder settings: microphone source, MPEG-4 container and HE-AAC encoder from
            // MediaRecorder constants; i receives 500, and f returns the recorder instance.
            config.h(MediaRecorder.AudioSource.MIC);
            config.g(MediaRecorder.OutputFormat.MPEG_4);
            config.j(MediaRecorder.AudioEncoder.HE_AAC);
            config.i(500);

            recorder = config.f();
            // All five callbacks of this listener are empty, so nothing here reacts to them.
            recorder.o(new a.d_2() {
                @Override
                public void a(int iLevel) {

                }

                @Override
                public void b(String errorMsg) {

                }

                @Override
                public void c(int iHour) {

                }

                @Override
                public void start() {

                }

                @Override
                public void stop() {

                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // n() is called only if initRecorder has run; the player is released and nulled so no
        // later call uses a released instance.
        if (recorder != null) {
            recorder.n();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void playRecording(String recordingPath) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        try {
            // reset lets the same player take a new path after an earlier play or stop; an
            // IOException from setDataSource is caught and only printed.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(recordingPath);
            // prepareAsync returns at once; playback begins only from the onPrepared callback
            // below.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                }
            });
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens RecordResultActivity with no extras, so that screen gets no data from this fragment.
     */
    private void openResultActivity() {
        Intent intent = new Intent(getActivity(), RecordResultActivity.class);
        startActivity(intent);
    }
}
