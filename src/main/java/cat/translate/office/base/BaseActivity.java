package cat.translate.office.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import cat.translate.office.R;

import com.qmuiteam.qmui.widget.dialog.b;

public abstract class BaseActivity extends com.qmuiteam.qmui.arch.b {

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected Context context;

    private b loadingDialog;
    private b toastDialog;

    private void dismissToast() {
        if (toastDialog != null && toastDialog.isShowing())
            toastDialog.dismiss();
    }

    public void showSuccessToast(View view, String content) {
        b.a builder = new b.a(this);
        builder.f(2);
        builder.g(content);
        toastDialog = builder.a();
        toastDialog.show();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissToast();
            }
        }, 1000L);
    }

    public void showErrorToast(View view, String content) {
        b.a builder = new b.a(this);
        builder.f(3);
        builder.g(content);
        toastDialog = builder.a();
        toastDialog.show();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissToast();
            }
        }, 1000L);
    }

    public void showLoading(String content) {
        loadingDialog = null;
        b.a builder = new b.a(this);
        builder.f(1);
        builder.g(content);
        loadingDialog = builder.a();
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        setContentView(getLayoutId());
        ButterKnife.a(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
