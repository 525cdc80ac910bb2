/*
 * Permissions pile up over calls to e(), and f() checks them. Runtime permissions still missing
 * are requested in one batch first, then all-files access on its own, each through a one-time
 * launcher registered under a unique key and unregistered once it answers. The callback receives
 * every listed permission that is granted when it is re-checked, and all is true only when none is
 * missing.
 */
package g.c.a;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for a runtime-permission helper that Maven Central does not serve. Checks each
 * permission, asks the activity for the missing ones (MANAGE_EXTERNAL_STORAGE through the
 * all-files-access settings screen from Android 11 on), then reports once the answer is known.
 */
public class k_2 {

    private static final AtomicInteger requests = new AtomicInteger();
    private static boolean debug;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private k_2(Activity activity) {
        this.activity = activity;
    }

    /** Turns logging of each result on or off. */
    public static void g(boolean on) {
        debug = on;
    }

    public static k_2 h(Activity activity) {
        return new k_2(activity);
    }

    public k_2 e(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public void f(e_2 callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        boolean manageMissing = missing.remove(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        if (missing.isEmpty()) {
            askManageThenReport(manageMissing, callback);
            return;
        }
        ask(new ActivityResultContracts.RequestMultiplePermissions(), missing.toArray(new String[0]),
                () -> askManageThenReport(manageMissing, callback));
    }

    private void askManageThenReport(boolean ask, e_2 callback) {
        if (!ask) {
            report(callback);
            return;
        }
        ask(new ActivityResultContracts.StartActivityForResult(),
                new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName())),
                () -> report(callback));
    }

    /** Asks the activity once through its result registry, then goes on whatever the answer. */
    private <I, O> void ask(ActivityResultContract<I, O> contract, I input, Runnable then) {
        ActivityResultRegistry registry = ((ComponentActivity) activity).getActivityResultRegistry();
        ActivityResultLauncher<I>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = registry.register("k_2#" + requests.incrementAndGet(), contract, result -> {
            launcher[0].unregister();
            then.run();
        });
        launcher[0].launch(input);
    }

    private void report(e_2 callback) {
        List<String> granted = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                granted.add(permission);
            }
        }
        boolean all = granted.size() == permissions.size();
        if (debug) {
            Log.d("k_2", "granted " + granted + " of " + permissions);
        }
        callback.a(granted, all);
    }

    private boolean isGranted(String permission) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            // Before Android 11 there is no all-files access to grant.
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();
        }
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
