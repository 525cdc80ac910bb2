/*
 * List adapter that binds each SkillModel into a skill_cell row: Glide loads item.img into the
 * image view, and the title and description go into their text views.
 */
package cat.translate.office.adapter;

import android.widget.ImageView;

import cat.translate.office.R;
import cat.translate.office.entity.SkillModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SkillAdapter extends BaseQuickAdapter<SkillModel, BaseViewHolder> {

    public SkillAdapter(List<SkillModel> data) {
        super(R.layout.skill_cell, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkillModel item) {
        // Loading into a recycled ImageView replaces its earlier Glide request, so a reused row
        // does not keep loading a previous item's image.
        Glide.with(helper.itemView)
                .load(item.img)
                .into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.des, item.des);
    }
}
