/*
 * Looks up the logo image in the bootstrap activity's layout and assigns it to the activity's logo
 * field. unbind clears that field, and a second unbind throws because the target is already gone.
 */
package com.mellatro.view.activity.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public final class BootstrapActivity_ViewBinding implements Unbinder {
  private BootstrapActivity target;

  public BootstrapActivity_ViewBinding(BootstrapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BootstrapActivity_ViewBinding(BootstrapActivity target, View source) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    BootstrapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
  }
}
