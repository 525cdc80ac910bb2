package cat.translate.office.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

/**
 * The consent dialog of the first start. It is shown until the user agrees, and agreeing is
 * remembered.
 */
public class PrivacyDialog {

    private static final String PREFS = "privacy";
    private static final String AGREED = "agreed";

    public interface PrivacyDialogListener {
        void onAgree();

        void onDisagree();
    }

    /**
     * Shows the dialog and returns true while the user has not agreed yet; returns false and
     * shows nothing once agreed.
     */
    public static boolean showIfNeeded(Activity activity, PrivacyDialogListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(AGREED, false)) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("欢迎使用！我们依据《用户协议》和《隐私政策》处理您的信息：录音仅用于猫语翻译，"
                        + "并保存在本机；广告与统计服务会收集设备信息。请阅读并同意后开始使用。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    prefs.edit().putBoolean(AGREED, true).apply();
                    listener.onAgree();
                })
                .setNegativeButton("不同意", (dialog, which) -> listener.onDisagree())
                .show();
        return true;
    }
}
