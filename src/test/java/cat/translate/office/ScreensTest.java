/*
 * Robolectric tests that launch each secondary screen with the inherited launch helper and check
 * what it shows or does: the result phrase on the clipboard, the cleaned article HTML given to the
 * WebView, the cleared feedback field, the policy page and title picked by the type extra, and the
 * about screen's version. Messages to the user are read back through dialogText(), and steps that
 * complete later are polled with await().
 */
package cat.translate.office;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import cat.translate.office.activty.AboutActivity;
import cat.translate.office.activty.ArticleDetailActivity;
import cat.translate.office.activty.FeedbackActivity;
import cat.translate.office.activty.PrivacyActivity;
import cat.translate.office.activty.RecordResultActivity;
import cat.translate.office.entity.SkillModel;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens opened from the tabs. */
public class ScreensTest extends AppTestSupport {

    private static final String ARTICLE = "<html><body><div class=\"entry-content\"><p>猫咪正文 <a href=\"/x\">链接</a></p>"
            + "<img src=\"cat.jpg\"><div class=\"entry-copyright\">版权所有</div></div><div>侧栏</div></body></html>";

    @Test
    public void resultShowsAPhraseThatCopyPutsOnTheClipboard() {
        RecordResultActivity result = launch(RecordResultActivity.class);
        // The phrase is read before copying so the clipboard check compares against exactly the
        // displayed text; the non-empty assertion keeps that comparison from passing on two empty
        // strings.
        String phrase = ((TextView) result.findViewById(R.id.result)).getText().toString();
        assertFalse(phrase.isEmpty());
        click(result.findViewById(R.id.copy));
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(phrase, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(dialogText().contains("复制成功"));
        click(result.findViewById(R.id.close));
        assertTrue(result.isFinishing());
    }

    @Test
    public void articleKeepsTheCleanedContentAndAFailedFetchSaysSo() throws Exception {
        // Port 0 lets the OS pick a free port on loopback, and the base URL is then built from the
        // port actually bound.
        HttpServer pages = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Only /article has a context, so the later /missing request gets the server's own 404,
        // which the screen must report as a load failure.
        pages.createContext("/article", exchange -> {
            byte[] body = ARTICLE.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            // The length is the UTF-8 byte count, not the character count, because each Chinese
            // character here takes three bytes.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        pages.start();
        String base = "http://127.0.0.1:" + pages.getAddress().getPort();
        try {
            ShadowWebView web = shadowOf((WebView) open(base + "/article").findViewById(R.id.webView));
            // The page is fetched off the test thread, so this waits until the cleaned HTML has
            // reached loadDataWithBaseURL.
            await(() -> web.getLastLoadDataWithBaseURL() != null);
            String html = web.getLastLoadDataWithBaseURL().data;
            assertTrue(html.contains("猫咪正文") && html.contains("链接"));
            assertFalse(html.contains("<img") || html.contains("href") || html.contains("版权") || html.contains("侧栏"));

            open(base + "/missing");
            await(() -> dialogText().contains("加载失败，请重试！"));
        } finally {
            // Stopping in finally frees the port even when an assertion above fails.
            pages.stop(0);
        }
    }

    @Test
    public void feedbackSubmitThanksAndClears() {
        FeedbackActivity feedback = launch(FeedbackActivity.class);
        EditText field = feedback.findViewById(R.id.etContent);
        field.setText("多一些猫叫");
        click(feedback.findViewById(R.id.btnSubmit));
        assertTrue(dialogText().contains("提交成功"));
        assertEquals("", field.getText().toString());
    }

    @Test
    public void policyTypeChoosesThePageThatGetsTheNames() {
        // Both arrays are indexed by the type extra; type 3 reuses the user agreement page and
        // title, the same as type 1.
        String[] pages = {"privacy_policy.html", "user_agreement.html", "vip.html", "user_agreement.html"};
        String[] titles = {"隐私政策", "用户协议", "购买须知", "用户协议"};
        for (int type = 0; type < 4; type++) {
            PrivacyActivity policy = launch(PrivacyActivity.class, new Intent().putExtra("type", type));
            WebView webView = policy.findViewById(R.id.webView);
            assertEquals("file:///android_asset/" + pages[type], shadowOf(webView).getLastLoadedUrl());
            assertEquals(titles[type], title(policy).toString());
        }
        PrivacyActivity last = launch(PrivacyActivity.class, new Intent().putExtra("type", 0));
        WebView webView = last.findViewById(R.id.webView);
        // A Robolectric WebView loads nothing, so onPageFinished is called by hand to trigger the
        // script that fills in the app name.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertEquals("textModify('猫语翻译器')", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void aboutShowsTheVersionAndBackCloses() {
        AboutActivity about = launch(AboutActivity.class);
        assertEquals("关于我们", title(about).toString());
        assertEquals("V1.1", ((TextView) about.findViewById(R.id.version)).getText().toString());
        // Clicking the top bar's right button must finish the screen.
        click(about.findViewById(R.id.topbar_right_btn));
        assertTrue(about.isFinishing());
    }

    /**
     * Wraps the URL in a SkillModel with a fixed title and launches the article screen with it
     * under the "skillModel" extra.
     */
    private ArticleDetailActivity open(String url) {
        SkillModel article = new SkillModel();
        article.title = "文章";
        article.url = url;
        return launch(ArticleDetailActivity.class, new Intent().putExtra("skillModel", article));
    }

    /**
     * The screen title lives in the QMUI top bar's title view, not in the activity's own title.
     */
    private static CharSequence title(android.app.Activity screen) {
        return ((QMUITopBarLayout) screen.findViewById(R.id.topbar)).getTitleView().getText();
    }
}
