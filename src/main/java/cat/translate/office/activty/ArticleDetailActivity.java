package cat.translate.office.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import cat.translate.office.R;
import cat.translate.office.ad.AdActivity;
import cat.translate.office.entity.SkillModel;
import cat.translate.office.view.ProgressWebView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private void loadArticle(String url) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document document = Jsoup.connect(url).get();
                    // content refers to nodes inside the same document, so the removals made on
                    // the whole document below also vanish from content before its html() is read.
                    Elements content = document.getElementsByClass("entry-content");

                    Elements images = document.getElementsByTag("img");
                    if (images != null) {
                        images.remove();
                    }
                    Elements links = document.getElementsByTag("a");
                    for (Element element : links) {
                        element.removeAttr("href");
                    }

                    // Drops that class only from the entry-content elements themselves, not from
                    // their descendants.
                    content.removeClass("wpcom_keyword_link");

                    Elements copyright = document.getElementsByClass("entry-copyright");
                    if (copyright != null) {
                        copyright.remove();
                    }

                    // html() joins the inner HTML of every matched element; with no entry-content
                    // element the web view gets an empty string.
                    final String html = content.html();
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            // With a null base URL, relative links and image paths in the article
                            // have nothing to resolve against.
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    });

                } catch (IOException e) {
                    // On an IOException the loader is dismissed first, then an error toast is
                    // shown and the web view stays empty.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            showErrorToast(topBar,"加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }
    /**
     * Entry point for callers: the SkillModel travels as a Serializable extra under the key
     * skillModel, which initView reads back.
     */
    public static void start(Context context, SkillModel skillModel) {
        Intent starter = new Intent(context, ArticleDetailActivity.class);
        starter.putExtra("skillModel", skillModel);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        topBar.addRightImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Requires the extra set by start; without it skillModel is null and reading its title
        // throws.
        SkillModel skillModel = (SkillModel) getIntent().getSerializableExtra("skillModel");
        topBar.setTitle(skillModel.title);

        loadArticle(skillModel.url);
        // Ads are requested right after the article thread starts, so they load while the fetch is
        // still running.
        showFullScreenAd();
        showBannerAd(bannerView);
    }
}
