/*
 * Feedback screen with a text box and a close button in the top bar; pressing submit shows a
 * success toast anchored to the text box and then clears the box.
 */
package cat.translate.office.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cat.translate.office.R;
import cat.translate.office.base.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.etContent)
    EditText etContent;

    private void onBackClick(View v) {
        this.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("建议反馈");
        topBar.addRightImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));
    }

    /**
     * Wired to btnSubmit by FeedbackActivity_ViewBinding; the id check means a click from any
     * other view does nothing.
     */
    @OnClick
    public void onViewClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            showSuccessToast(etContent, "提交成功");
            this.etContent.setText("");
        }
    }
}
