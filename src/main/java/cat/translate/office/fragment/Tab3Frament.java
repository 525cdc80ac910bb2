/*
 * Lists entries from SkillModel.getData() in a vertical list; tapping one remembers the item and
 * shows an interstitial ad, and onAdClosed opens ArticleDetailActivity for it.
 */
package cat.translate.office.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cat.translate.office.R;
import cat.translate.office.adapter.SkillAdapter;
import cat.translate.office.activty.ArticleDetailActivity;
import cat.translate.office.ad.AdFragment;
import cat.translate.office.entity.SkillModel;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    private SkillAdapter adapter;
    /**
     * Holds the tapped item between the click and onAdClosed; null means nothing is waiting to
     * open.
     */
    private SkillModel selectedSkill;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {

        topbar.setTitle("养猫攻略");

        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SkillAdapter(SkillModel.getData());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                selectedSkill = (SkillModel) baseAdapter.getItem(position);
                showInterstitialAd();
            }
        });
        list.setAdapter(adapter);
    }

    @Override
    protected void onAdClosed() {
        if (selectedSkill != null) {
            ArticleDetailActivity.start(getActivity(), selectedSkill);
        }
        // Cleared after each use, so a later onAdClosed without a new tap opens nothing, which the
        // null check above handles.
        selectedSkill = null;
    }
}
