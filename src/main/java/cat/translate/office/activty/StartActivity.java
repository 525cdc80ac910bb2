/*
 * Entry screen that waits on the privacy dialog: when it is shown, agreeing opens LauncherActivity
 * and disagreeing just closes this screen; when it is not needed, LauncherActivity opens at once.
 * Every path finishes this activity, so Back from the launcher does not return here.
 */
package cat.translate.office.activty;

import android.content.Intent;

import cat.translate.office.R;
import cat.translate.office.base.BaseActivity;
import cat.translate.office.view.PrivacyDialog;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initView() {
        // A false result means no dialog was shown, which sends control to the direct launch
        // below.
        if (!PrivacyDialog.showIfNeeded(this, new PrivacyDialog.PrivacyDialogListener() {
            @Override
            public void onAgree() {
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                StartActivity.this.finish();
            }

            @Override
            public void onDisagree() {
                StartActivity.this.finish();
            }
        })) {
            // 未弹出对话框时直接跳转
            startActivity(new Intent(this, LauncherActivity.class));
            this.finish();
        }
    }
}
