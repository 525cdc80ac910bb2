/*
 * Binds each YuyinModel into a yuyin_cell row: its icon is loaded by Glide with rounded corners,
 * its name fills the text view, and a voice indicator is visible only while isPlaying is true.
 */
package cat.translate.office.adapter;

import android.widget.ImageView;

import cat.translate.office.R;
import cat.translate.office.entity.YuyinModel;
import cat.translate.office.support.RoundedCornersTransform;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class YuyinAdapter extends BaseQuickAdapter<YuyinModel, BaseViewHolder> {

    public YuyinAdapter(List<YuyinModel> data) {
       super(R.layout.yuyin_cell, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YuyinModel item) {
        Glide.with(helper.itemView)
                .load(item.icon)
                .transform(new RoundedCornersTransform(getContext(), QMUIDisplayHelper.dp2px(getContext(),25)))
                .into((ImageView) helper.findView(R.id.icon));
        helper.setText(R.id.text, item.name);
        // The indicator changes only when the row is bound again, so a change to isPlaying needs
        // the adapter notified.
        helper.setVisible(R.id.voice, item.isPlaying);
    }
}
