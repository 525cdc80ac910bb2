/*
 * Shows a result screen with one phrase drawn at random from a fixed list, a banner ad and a
 * full-screen ad request, plus close and copy buttons whose clicks arrive through
 * RecordResultActivity_ViewBinding.
 */
package cat.translate.office.activty;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cat.translate.office.R;
import cat.translate.office.ad.AdActivity;

import java.util.Random;

public class RecordResultActivity extends AdActivity {

    /**
     * Forty entries, so the random index ranges from 0 to 39.
     */
    private static String[] resultTexts = new String[]{
            "小样", "别歪头了", "来吧", "有同伴", "玩一玩", "生气", "打呼噜", "饿了", "可爱", "奔溃",
            "出去玩", "你懂的", "咆哮", "抢食物", "吓唬老鼠", "醉了", "装可爱", "找队友", "找东西", "长鸣",
            "慵懒", "异想天开", "小心翼翼", "小小世界", "小怒一下", "小可怜", "无精打采", "顽皮", "绅士",
            "上厕所", "伤心", "求搭讪", "抗议", "咕噜咕噜", "换主人", "不要靠近", "本性", "保卫地盘",
            "好奇", "撒娇"
    };


    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.result)
    TextView result;

    private void copyToClipboard(String text) {
        // 复制结果文本到剪贴板
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, text);
        clipboardManager.setPrimaryClip(clipData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.record_result;
    }

    @Override
    protected void initView() {
        Random random = new Random();
        // nextInt returns a value from 0 to length minus one, so every entry can be picked and
        // none is out of bounds.
        int index = random.nextInt(resultTexts.length);
        result.setText(resultTexts[index]);

        // Both ad calls return at once while ads are suspended; the full-screen request also
        // passes AdManager's frequency gate, which with the default frequency of 3 lets one call
        // in four through.
        showBannerAd(bannerView);
        // 显示全屏广告
        showFullScreenAd();
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close) {
            finish();
        } else if (id == R.id.copy) {
            copyToClipboard(result.getText().toString());
            showSuccessToast(result, "复制成功");
        }
    }
}
