/*
 * Binds EnterpriseFeedFragment's view fields from its layout and reads the pager margin dimension,
 * as a ButterKnife Unbinder. The constructor looks up each view by id and throws if one is missing
 * or has the wrong type. unbind() nulls those view fields so the fragment stops referencing the
 * views.
 */
package com.mellatro.renewal.onefeed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.mellatro.R;
import com.mellatro.view.widget.LoopViewPager;
import com.mellatro.view.widget.header.TopHeader;

public final class EnterpriseFeedFragment_ViewBinding implements Unbinder {

  private EnterpriseFeedFragment target;

  public EnterpriseFeedFragment_ViewBinding(
          EnterpriseFeedFragment target, View source) {
    this.target = target;

    target.topContainer = Utils.findRequiredViewAsType(
            source, R.id.enterprise_container, "field 'topContainer'", ViewGroup.class);
    target.tabLayout = Utils.findRequiredViewAsType(
            source, R.id.enterprise_tab_container, "field 'tabLayout'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(
            source, R.id.enterprise_pager, "field 'viewPager'", LoopViewPager.class);
    target.top = Utils.findRequiredViewAsType(
            source, R.id.enterprise_top, "field 'top'", ViewGroup.class);
    target.topHeader = Utils.findRequiredViewAsType(
            source, R.id.top_header, "field 'topHeader'", TopHeader.class);
    // The margin is read in whole pixels from the view's context resources, and unbind leaves it
    // as it is.
    final Context context = source.getContext();
    Resources res = context.getResources();
    target.pagerPageMargin = res.getDimensionPixelSize(R.dimen.pager_page_margin);
  }

  @Override
  public void unbind() {
    EnterpriseFeedFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first drops this binding's reference to the fragment before its fields
    // are reset.
    this.target = null;

    target.topContainer = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.top = null;
    target.topHeader = null;
  }
}
