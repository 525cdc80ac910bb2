package g.d.a;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for an audio recorder library that Maven Central does not serve: records with
 * android.media.MediaRecorder into a file of the app's and reports the amplitude at a set interval.
 */
public class a {

    /** Hears the recorder: amplitude level, errors, start and stop. */
    public interface d_2 {
        void a(int level);

        void b(String error);

        /** Not reported by this stand-in. */
        void c(int value);

        void start();

        void stop();
    }

    /** Builder: audio source, output format, encoder and amplitude interval. */
    public static class c {
        private final Context context;
        private int source = MediaRecorder.AudioSource.MIC;
        private int format = MediaRecorder.OutputFormat.MPEG_4;
        private int encoder = MediaRecorder.AudioEncoder.AAC;
        private int interval = 500;

        public c(Context context) {
            this.context = context;
        }

        public c h(int source) {
            this.source = source;
            return this;
        }

        public c g(int format) {
            this.format = format;
            return this;
        }

        public c j(int encoder) {
            this.encoder = encoder;
            return this;
        }

        public c i(int interval) {
            this.interval = interval;
            return this;
        }

        public a f() {
            return new a(this);
        }
    }

    private final c config;
    private final File file;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private d_2 listener;

    private final Runnable levelTicker = new Runnable() {
        @Override
        public void run() {
            if (recorder != null) {
                if (listener != null) {
                    listener.a(recorder.getMaxAmplitude());
                }
                handler.postDelayed(this, config.interval);
            }
        }
    };

    private a(c config) {
        this.config = config;
        this.file = new File(config.context.getFilesDir(), "record.m4a");
    }

    public void o(d_2 listener) {
        this.listener = listener;
    }

    /** Whether a recording is running. */
    public boolean m() {
        return recorder != null;
    }

    /** Starts recording into k(), replacing the previous recording. */
    public void p() {
        if (recorder != null) {
            return;
        }
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(config.source);
            mediaRecorder.setOutputFormat(config.format);
            mediaRecorder.setAudioEncoder(config.encoder);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            mediaRecorder.release();
            if (listener != null) {
                listener.b(String.valueOf(e.getMessage()));
            }
            return;
        }
        recorder = mediaRecorder;
        if (listener != null) {
            listener.start();
        }
        handler.postDelayed(levelTicker, config.interval);
    }

    /** Stops the running recording; the file stays at k(). */
    public void q() {
        if (recorder == null) {
            return;
        }
        handler.removeCallbacks(levelTicker);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            if (listener != null) {
                listener.b(String.valueOf(e.getMessage()));
            }
        }
        recorder.release();
        recorder = null;
        if (listener != null) {
            listener.stop();
        }
    }

    public String k() {
        return file.getAbsolutePath();
    }

    /** Stops any recording and lets go of the recorder. */
    public void n() {
        q();
        listener = null;
    }
}
