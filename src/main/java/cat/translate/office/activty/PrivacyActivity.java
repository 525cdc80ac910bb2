/*
 * Shows one of three bundled HTML documents in a WebView under a top bar, chosen by an integer
 * carried in the launching intent. After each page finishes loading, the app's company name and
 * app name are pushed into it by calling JavaScript functions the page defines. A right-side top
 * bar button closes the screen.
 */
package cat.translate.office.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cat.translate.office.R;
import cat.translate.office.base.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Callers pass type 0 for the privacy policy, 2 for the purchase notes and any other value for
     * the user agreement; the value travels as the "type" intent extra.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initView() {
        // A missing extra reads as 0, so a plain launch shows the privacy policy.
        int type = getIntent().getIntExtra("type", 0);
        // JavaScript must be enabled, or the setCompany and textModify calls made after each load
        // would not run.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished load, and the results of both calls are ignored.
                PrivacyActivity.this.webView.evaluateJavascript("setCompany('" + PrivacyActivity.this.getString(R.string.companyname) + "')", new ValueCallback<String>() {

                    public void onReceiveValue(String value) {
                    }
                });
                PrivacyActivity.this.webView.evaluateJavascript("textModify('" + PrivacyActivity.this.getString(R.string.app_name) + "')", new ValueCallback<String>() {

                    public void onReceiveValue(String value) {
                    }
                });
            }
        });
        if (type == 0) {
            this.topBar.setTitle("隐私政策");
            this.webView.loadUrl("file:///android_asset/privacy_policy.html");
        } else if (type == 2) {
            this.topBar.setTitle("购买须知");
            this.webView.loadUrl("file:///android_asset/vip.html");
        } else {
            this.topBar.setTitle("用户协议");
            this.webView.loadUrl("file:///android_asset/user_agreement.html");
        }
        this.topBar.addRightImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                PrivacyActivity.this.finish();
            }
        });
    }
}
