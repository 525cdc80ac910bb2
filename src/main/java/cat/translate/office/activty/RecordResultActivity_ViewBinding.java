/*
 * Wires RecordResultActivity to its layout: the result text and banner container go into the
 * activity's fields, and the close and copy buttons both forward clicks to the single onClick
 * method, which tells them apart by view id.
 */
package cat.translate.office.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cat.translate.office.R;

public class RecordResultActivity_ViewBinding implements Unbinder {
  public RecordResultActivity_ViewBinding(RecordResultActivity target, View source) {
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    // The debouncing listener drops further clicks until the re-enable step posted by the last
    // accepted click has run, so a rapid double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
