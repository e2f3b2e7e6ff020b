/*
 * Copies the fragment's captureFile and isEdit fields to and from a Bundle through Icepick's
 * helper, each stored under its field name with the class-specific key prefix given to H.
 */
package com.mellatro.view.fragment.profile;

import android.net.Uri;
import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class RealNameUploadRegistrationFragment$$Icepick<T extends RealNameUploadRegistrationFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.mellatro.view.fragment.profile.RealNameUploadRegistrationFragment$$Icepick.", BUNDLERS);


  @Override public void restore(T target, Bundle state) {
    // A null bundle means a fresh start, so the fields keep their defaults and the superclass
    // restore is skipped as well.
    if (state == null) {
      return;
    }
    target.captureFile = (Uri) H.getParcelable(state, "captureFile");
    target.isEdit = H.getBoolean(state, "isEdit");
    super.restore(target, state);
  }


  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "captureFile", target.captureFile);
    H.putBoolean(state, "isEdit", target.isEdit);
  }

}
