package l.f.i;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the request builder of an HTTP request layer that Maven Central does not serve:
 * a form POST to a path resolved against the base URL setting.
 */
public class p {

    static OkHttpClient client = new OkHttpClient();
    static boolean debug;
    static boolean logReplies;

    final String path;
    final Map<String, Object> fields = new LinkedHashMap<>();

    p(String path) {
        this.path = path;
    }

    /** The client every request goes through. */
    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** Logs each request when on, and its reply too when replies is on. */
    public static void p(boolean on, boolean replies) {
        debug = on;
        logReplies = replies;
    }

    /** A form POST to path, relative to the base URL setting. */
    public static p n(String path) {
        return new r(path);
    }

    /** Adds a form field. */
    public p d(String key, Object value) {
        fields.put(key, value);
        return this;
    }

    static void log(String message) {
        if (debug) {
            Log.d("RxHttp", message);
        }
    }
}
