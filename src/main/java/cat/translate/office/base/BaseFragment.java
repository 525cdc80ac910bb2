/*
 * Base fragment whose view-creation hook inflates the subclass layout, binds views into it, then
 * runs initData before initView, so view setup can rely on prepared data. It offers a loading
 * dialog that the user cannot cancel, and cancels any held dialogs in onDestroy.
 */
package cat.translate.office.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {

    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    @Override
    protected View N() {
        // The layout is inflated with a null parent, so no container layout params are applied to
        // its root.
        View mRoot = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, mRoot);
        initData();
        initView();
        return mRoot;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void initData() {}

    public void showLoading(String content) {
        loadingDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(content);
        loadingDialog = builder.create();
        // Back presses cannot close this dialog; only dismissLoading or onDestroy remove it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
