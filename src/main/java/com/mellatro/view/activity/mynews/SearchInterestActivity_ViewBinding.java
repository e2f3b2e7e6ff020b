/*
 * Binds the header view of a SearchInterestActivity: the constructor finds it under a source view
 * and stores it on the target, and unbind() clears it. The one-argument constructor uses the
 * activity's window decor view as the source.
 */
package com.mellatro.view.activity.mynews;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.header.Header;

public class SearchInterestActivity_ViewBinding implements Unbinder {
  private SearchInterestActivity target;

  @UiThread
  public SearchInterestActivity_ViewBinding(SearchInterestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchInterestActivity_ViewBinding(SearchInterestActivity target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchInterestActivity target = this.target;
    // A second unbind() call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
