/*
 * ButterKnife binding that fills the header, pager and tab fields of a FixedTabActivity from a
 * view tree and clears them on unbind. The one-argument constructor searches the activity's decor
 * view. findRequiredViewAsType throws when a view is missing or has the wrong type, so a layout
 * without these ids fails at bind time.
 */
package com.mellatro.view.activity.ranking;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mellatro.legacy.R;
import com.mellatro.view.widget.header.Header;

public class FixedTabActivity_ViewBinding implements Unbinder {
  private FixedTabActivity target;

  public FixedTabActivity_ViewBinding(FixedTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FixedTabActivity_ViewBinding(FixedTabActivity target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.mellatro.R.id.tab_container, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    FixedTabActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
