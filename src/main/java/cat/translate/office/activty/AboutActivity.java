/*
 * Simple about screen showing a title and a fixed version label, with a right-hand top bar button
 * that closes the activity.
 */
package cat.translate.office.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cat.translate.office.R;
import cat.translate.office.base.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    private void onBackClick(View v) {
        this.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        topBar.addRightImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));
        // The version text is a fixed literal, not read from package info, so it changes only when
        // this string changes.
        version.setText("V1.1");
    }
}
