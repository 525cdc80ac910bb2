package cat.translate.office.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import cat.translate.office.R;

public class RecordResultActivity_ViewBinding implements Unbinder {
  public RecordResultActivity_ViewBinding(RecordResultActivity target, View source) {
    // Fills the result text and banner container fields by view id.
    target.result = c.c(source, R.id.result, "field 'result'", TextView.class);
    target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    View view;
    // Close and copy forward their clicks to the same onClick, which branches on the view id.
    view = c.b(source, R.id.close, "method 'onClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    view = c.b(source, R.id.copy, "method 'onClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
  }
}
