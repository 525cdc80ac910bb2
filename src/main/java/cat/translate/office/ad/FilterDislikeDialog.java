/*
 * Custom dislike dialog for express ads: it flattens the ad's reason tree into one list of leaf
 * reasons and shows them one per row in a list view whose id it reports to the SDK base class. On
 * a tap it closes itself and passes the chosen reason to the registered FilterSelectListener.
 */
package cat.translate.office.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cat.translate.office.R;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义不感兴趣原因列表弹窗
 */
public class FilterDislikeDialog extends TTDislikeDialogAbstract {

    final DislikeInfo dislikeInfo;
    /**
     * Leaf reasons only, built once in the constructor; never null, since flattening always
     * returns a list.
     */
    final List<FilterWord> filterWords;
    final PersonalizationPrompt personalizationPrompt;
    private FilterSelectListener filterSelectListener;

    public interface FilterSelectListener {
        void onFilterSelected(FilterWord filterWord);
    }

    public interface PersonalizationListener {}

    /**
     * dislikeInfo must be non-null, as it is read at once; AdManager builds this dialog only when
     * the ad has a non-empty reason list.
     */
    public FilterDislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.dislikeInfo = dislikeInfo;
        this.filterWords = flattenFilterWords(dislikeInfo.getFilterWords());
        this.personalizationPrompt = dislikeInfo.getPersonalizationPrompt();
    }

    /**
     * Depth-first and order-preserving: a reason with second-level options is replaced by its
     * flattened options. Example: [A, B with options B1 and B2, C] gives [A, B1, B2, C]. A null
     * list gives an empty one.
     */
    private List<FilterWord> flattenFilterWords(List<FilterWord> list) {
        List<FilterWord> result = new ArrayList<>();
        if (list != null) {
            for (FilterWord filterWord : list) {
                if (filterWord.hasSecondOptions()) {
                    result.addAll(flattenFilterWords(filterWord.getOptions()));
                } else {
                    result.add(filterWord);
                }
            }
        }
        return result;
    }

    public void setFilterSelectListener(FilterSelectListener listener) {
        this.filterSelectListener = listener;
    }

    public void setPersonalizationListener(PersonalizationListener listener) {}

    @Override
    public int getLayoutId() {
        return R.layout.dlg_dislike_custom;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // The only list view id handed to the SDK base class, matching the one looked up in
        // onCreate.
        return new int[]{R.id.lv_dislike_custom};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold this id as a TTDislikeListView, or setting the adapter fails here.
        TTDislikeListView listView = findViewById(R.id.lv_dislike_custom);
        listView.setAdapter(new FilterAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses before notifying, so the listener runs with the dialog already
                // closing.
                dismiss();
                if (filterSelectListener != null) {
                    FilterWord selected = null;
                    // A failed lookup is swallowed and the listener receives null; AdManager's
                    // listener ignores the argument and just clears the banner.
                    try {
                        selected = (FilterWord) parent.getAdapter().getItem(position);
                    } catch (Throwable ignored) {}
                    filterSelectListener.onFilterSelected(selected);
                }
            }
        });
    }

    class FilterAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterWord item = (FilterWord) getItem(position);
            // Builds a new TextView for each row without reusing convertView; padding is 40 pixels
            // on each side and the name is centred in black.
            TextView tv = new TextView(getContext());
            tv.setPadding(40, 40, 40, 40);
            tv.setTextColor(Color.BLACK);
            tv.setGravity(Gravity.CENTER);
            tv.setText(item.getName());
            return tv;
        }
    }
}
