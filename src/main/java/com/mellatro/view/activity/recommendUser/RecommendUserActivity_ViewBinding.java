/*
 * Binds a RecommendUserActivity's header, view pager and tab layout from a source view, which
 * defaults to the window's decor view. unbind() clears these fields again.
 */
package com.mellatro.view.activity.recommendUser;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mellatro.R;
import com.mellatro.view.widget.header.Header;

public final class RecommendUserActivity_ViewBinding implements Unbinder {
  private RecommendUserActivity target;

  @UiThread
  public RecommendUserActivity_ViewBinding(RecommendUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendUserActivity_ViewBinding(RecommendUserActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the given class, so the
    // activity's layout must contain all three views before binding.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendUserActivity target = this.target;
    // Throws on a repeated unbind(), because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
