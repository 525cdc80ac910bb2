package cat.translate.office.adapter;

import android.widget.ImageView;

import cat.translate.office.R;
import cat.translate.office.entity.YuyinModel;
import cat.translate.office.support.RoundedCornersTransform;

import com.bumptech.glide.i_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import g.e.a.o.e_2;

import java.util.List;

/**
 * Binds YuyinModel rows to yuyin_cell: a rounded icon, the name, and a playing indicator.
 */
public class YuyinAdapter extends g.a.a.a.a.a<YuyinModel, BaseViewHolder> {

    public YuyinAdapter(List<YuyinModel> data) {
       super(R.layout.yuyin_cell, data);
    }

    @Override
    protected void g(BaseViewHolder helper, YuyinModel item) {
        ((i_2) com.bumptech.glide.b.u(helper.itemView)
                .t(item.icon)
                .Y(new RoundedCornersTransform(getContext(), e_2.a(getContext(),25))))
                .o0((ImageView) helper.findView(R.id.icon));
        helper.setText(R.id.text, item.name);
        // The voice view shows only while item.isPlaying is true. The caller must refresh the row
        // after changing the flag.
        helper.setVisible(R.id.voice, item.isPlaying);
    }
}
