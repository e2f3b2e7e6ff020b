/*
 * Binds RecommendedPickerListFragment's views from an inflated layout. The constructor looks up
 * the header, the list, the two reload areas and the loading container, and stores each in the
 * fragment's fields. It then attaches a debounced click listener to the search container that
 * calls onClickSearch. unbind reverses all of this and may run only once per binding.
 */
package com.mellatro.view.fragment.recommend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.ObservableListViewWrapper;
import com.mellatro.view.widget.header.Header;

public class RecommendedPickerListFragment_ViewBinding implements Unbinder {
  private RecommendedPickerListFragment target;

  /**
   * Keeps the search container so unbind can detach its listener; the listener captures target, so
   * leaving it attached would keep the fragment reachable from the view.
   */
  private View view2131298133;

  public RecommendedPickerListFragment_ViewBinding(final RecommendedPickerListFragment target,
      View source) {
    this.target = target;

    View view;
    target.header = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'header'", Header.class);
    target.pickerList = Utils.findRequiredViewAsType(source, R.id.propickerList, "field 'pickerList'", ObservableListViewWrapper.class);
    target.reloadLayoutBase = Utils.findRequiredViewAsType(source, R.id.reload_base, "field 'reloadLayoutBase'", LinearLayout.class);
    target.reloadButtonArea = Utils.findRequiredViewAsType(source, R.id.reload_collision_area, "field 'reloadButtonArea'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.delayed_loading, "field 'loading'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.search_container, "method 'onClickSearch'");
    view2131298133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
  }

  @Override
  public void unbind() {
    RecommendedPickerListFragment target = this.target;
    // target is nulled right after this check, so a second unbind call fails here instead of
    // touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.pickerList = null;
    target.reloadLayoutBase = null;
    target.reloadButtonArea = null;
    target.loading = null;

    view2131298133.setOnClickListener(null);
    view2131298133 = null;
  }
}
