/*
 * Wires Tab2Frament's views: four image buttons are assigned to their fields and given a debounced
 * listener that forwards the clicked view to onClick, while the result layout and top bar are only
 * assigned. Every lookup is required, so the constructor throws if any id is absent from the
 * inflated view.
 */
package cat.translate.office.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cat.translate.office.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Frament_ViewBinding implements Unbinder {
  public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
    View view;
    // findRequiredView fetches the view once; castView then checks it against ImageView and throws
    // on a type mismatch, so one view object serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.recordBtn, "field 'recordBtn' and method 'onClick'");
    target.recordBtn = Utils.castView(view, R.id.recordBtn, "field 'recordBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClick(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.delBtn, "field 'delBtn' and method 'onClick'");
    target.delBtn = Utils.castView(view, R.id.delBtn, "field 'delBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClick(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.finishBtn, "field 'finishBtn' and method 'onClick'");
    target.finishBtn = Utils.castView(view, R.id.finishBtn, "field 'finishBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClick(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.playVoice, "field 'playVoice' and method 'onClick'");
    target.playVoice = Utils.castView(view, R.id.playVoice, "field 'playVoice'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClick(source);
      }
    });
    // Plain field lookups with no click handling, matching onClick's switch, which has no case for
    // these ids.
    target.resultLayout = Utils.findRequiredViewAsType(source, R.id.resultLayout, "field 'resultLayout'", LinearLayout.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
  }
}
