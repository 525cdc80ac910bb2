package cat.translate.office.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c;

import cat.translate.office.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Fills topBar and version from their ids in about_ui. Both ids must exist there with these view
   * types.
   */
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.version = c.c(source, R.id.version, "field 'version'", TextView.class);
  }
}
