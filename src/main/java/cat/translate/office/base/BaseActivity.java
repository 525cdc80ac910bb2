/*
 * Base screen that inflates the layout a subclass names, binds its views with ButterKnife, then
 * calls initView, and plays slide animations on opening and closing. It holds one tip dialog and
 * one loading dialog. Success and error tips close about a second after they appear, through a
 * callback posted on the given view. The loading dialog stays until dismissLoading is called. Both
 * dialogs are cancelled and released in onDestroy.
 */
package cat.translate.office.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import cat.translate.office.R;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseActivity extends com.qmuiteam.qmui.arch.b {

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected Context context;

    private QMUITipDialog loadingDialog;
    private QMUITipDialog toastDialog;

    /**
     * The isShowing check makes the delayed callback do nothing when the tip was already closed,
     * and the null check covers the case where onDestroy has already released it.
     */
    private void dismissToast() {
        if (toastDialog != null && toastDialog.isShowing())
            toastDialog.dismiss();
    }

    public void showSuccessToast(View view, String content) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(content);
        toastDialog = builder.create();
        toastDialog.show();
        // Posting on the passed view runs the dismissal on the UI thread, and the 1000 ms delay
        // keeps the tip visible for about one second.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissToast();
            }
        }, 1000L);
    }

    public void showErrorToast(View view, String content) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(content);
        toastDialog = builder.create();
        toastDialog.show();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissToast();
            }
        }, 1000L);
    }

    public void showLoading(String content) {
        // Each call builds a new dialog and overwrites the field, so dismissLoading only closes
        // the most recent one.
        loadingDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(content);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the reverse slide replaces the default closing animation.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // inflated layout. initView comes last so it can use the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting the fields to null after cancelling means a pending delayed callback finds
        // nothing to dismiss.
        if (toastDialog != null) {
            toastDialog.cancel();
            toastDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

}
