/*
 * Builds the settings tab: sets its title and routes clicks on four rows to the feedback, about
 * and privacy screens.
 */
package cat.translate.office.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cat.translate.office.R;
import cat.translate.office.activty.AboutActivity;
import cat.translate.office.activty.FeedbackActivity;
import cat.translate.office.activty.PrivacyActivity;
import cat.translate.office.base.BaseFragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {

        topBar.setTitle("个人中心");
    }

    /**
     * Ids not listed fall through the switch and do nothing. The policy and privacy rows open the
     * same PrivacyActivity and differ only in the int passed to start, 1 versus 0; feedback and
     * about build explicit intents for their activities.
     */
    @OnClick
    public void viewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.layoutAbout:
                intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
                break;
        }
    }
}
