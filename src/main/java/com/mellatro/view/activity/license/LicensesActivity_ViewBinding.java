/*
 * Binds LicensesActivity's header and its three license text views from a view tree. Each lookup
 * is required and type-checked. unbind() nulls the four fields. It throws if called a second time.
 */
package com.mellatro.view.activity.license;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.header.Header;

public class LicensesActivity_ViewBinding implements Unbinder {
  private LicensesActivity target;

  @UiThread
  public LicensesActivity_ViewBinding(LicensesActivity target) {
    // Defaults the search root to the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LicensesActivity_ViewBinding(LicensesActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type stops binding with an exception that quotes the field
    // description.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
    target.apacheLicenseLibraries = Utils.findRequiredViewAsType(source, R.id.apache_license_libraries, "field 'apacheLicenseLibraries'", TextView.class);
    target.bsdLicenselibraries = Utils.findRequiredViewAsType(source, R.id.bsd_license_libraries, "field 'bsdLicenselibraries'", TextView.class);
    target.mitLicenselibraries = Utils.findRequiredViewAsType(source, R.id.mit_license_libraries, "field 'mitLicenselibraries'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LicensesActivity target = this.target;
    // A cleared target means bindings were already released; resetting it first makes a repeat
    // call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.apacheLicenseLibraries = null;
    target.bsdLicenselibraries = null;
    target.mitLicenselibraries = null;
  }
}
