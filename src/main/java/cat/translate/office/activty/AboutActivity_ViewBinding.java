/*
 * Fills AboutActivity's top bar and version fields from the inflated view, throwing if either id
 * is missing or of another type; unbind leaves both fields set.
 */
package cat.translate.office.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cat.translate.office.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
