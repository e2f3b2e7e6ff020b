/*
 * Exposes the header, pager and tab container of activity_library as final fields, filled once by
 * the subclass constructor from the views it found, and offers two inflate entry points that
 * create the layout and its binding together.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.activity_library.
 */
public abstract class ActivityLibraryBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.view.widget.header.Header header;

  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabContainer;

  /**
   * The three views arrive in the order the subclass casts slots 1 to 3, so reordering these
   * parameters would put a view into the wrong field or break the cast.
   */
  protected ActivityLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.view.widget.header.Header header,
      androidx.viewpager.widget.ViewPager pager,
      com.google.android.material.tabs.TabLayout tabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.pager = pager;
    this.tabContainer = tabContainer;
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root lets the inflated layout take layout params from that parent even when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityLibraryBinding>inflateInternal(inflater, R.layout.activity_library, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityLibraryBinding>inflateInternal(inflater, R.layout.activity_library, null, false, DataBindingUtil.getDefaultComponent());
  }
}
