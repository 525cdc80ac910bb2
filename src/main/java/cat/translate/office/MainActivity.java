/*
 * Main screen where a bottom tab segment switches four fragment pages in a non-swipeable view
 * pager, with banner and full-screen ads shown unless ads are suspended. initView runs in order:
 * the tabs are built and added, the pager gets an adapter over the fragment list and is linked to
 * the tabs, then ads start. The fragment list is shared by reference with the adapter, and tabs
 * are added in the same order, so tab i opens page i.
 */
package cat.translate.office;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cat.translate.office.ad.AdActivity;
import cat.translate.office.ad.AdConfig;
import cat.translate.office.ad.AdManager;
import cat.translate.office.base.BaseFragment;
import cat.translate.office.fragment.HomeFrament;
import cat.translate.office.fragment.SettingFragment;
import cat.translate.office.fragment.Tab2Frament;
import cat.translate.office.fragment.Tab3Frament;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AdActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    /**
     * Banner ads are placed into this container by showBannerAd.
     */
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Created in initViewPager and handed to MainPagerAdapter as the same list object; the index
     * is the page position.
     */
    private ArrayList<BaseFragment> fragments;
    /**
     * Page positions, stored as strings, that have been selected at least once; it is written only
     * in onPageSelected.
     */
    private Map<String, Boolean> visitedPages = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Fade animation for arriving at this screen; LauncherActivity finishes with no exit
        // animation of its own.
        this.overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
        initTabSegment();
        initViewPager();
        initAd();
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new SettingFragment());
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.setSwipeable(false);
        // 添加页面切换监听器
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only the first selection of a position is stored; selecting 2, then 0, then 2
                // leaves the keys "2" and "0".
                if (!visitedPages.containsKey(String.valueOf(position))) {
                    visitedPages.put(String.valueOf(position), true);

                }
            }
        });

        // With false the segment keeps the tabs added in initTabSegment instead of taking titles
        // from the adapter, so the tabs must exist before this call.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabSegment() {
        // One builder is reused for all four tabs. The settings made once above carry over to
        // every tab, while icon and text are set again before each build(this) call.
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1f);
        // 13sp in pixels for this display, given as both normal and selected size so labels keep
        // their size when selected.
        int size = QMUIDisplayHelper.sp2px(this, 13);
        tabBuilder.setTextSize(size, size);
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_uncheck));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_checked));
        tabBuilder.setText("猫语音包");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);

        QMUITab tab1 = tabBuilder.build(this);
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_uncheck));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_checked));
        tabBuilder.setText("猫语翻译");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);

        QMUITab tab2 = tabBuilder.build(this);
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_uncheck));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_checked));
        tabBuilder.setText("养猫攻略");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);

        QMUITab tab3 = tabBuilder.build(this);
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.me_uncheck));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.me_checked));
        tabBuilder.setText("个人中心");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab4 = tabBuilder.build(this);
        // Tabs go in the same order as the fragments in initViewPager, so each tab opens the
        // matching page.
        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);

        tabSegment.notifyDataChanged();
    }

    private void initAd() {
        // AdConfig.adsSuspended is a static switch that LauncherActivity sets from remote config
        // or on SDK failure; when it is on, no ad work happens here.
        if (AdConfig.adsSuspended) return;
        AdManager instance = AdManager.getInstance();
        // The shared manager is pointed at this activity before it loads the full-screen video,
        // then the banner and full-screen ad are shown.
        instance.setActivity(this);
        instance.loadFullScreenVideoAd(false);
        showBannerAd(bannerView);
        showFullScreenAd();
    }


    /**
     * getItem returns the shared list's fragment at that position; FragmentPagerAdapter calls it
     * only when it has no fragment for that position yet.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public MainPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
