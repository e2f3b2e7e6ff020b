/*
 * Holds typed references to the views of the notification layout and offers static factories that
 * produce them, either by inflating R.layout.fragment_notification or by binding a view already
 * inflated from it. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to its sibling that takes one, and those siblings call into
 * ViewDataBinding, which creates the concrete subclass. This abstract class only stores the seven
 * views handed to its constructor; the subclass decides which looked-up view goes to which
 * parameter.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.NoDataView;
import com.mellatro.view.widget.ObservableSwipeRefreshLayout;
import com.mellatro.view.widget.header.TopHeader;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final NoDataView empty;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final RelativeLayout notificationContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ObservableSwipeRefreshLayout swipeRefreshWidget;

  @NonNull
  public final TopHeader topHeader;

  /**
   * Called by the subclass with views it has already found; the first three arguments go to
   * ViewDataBinding unchanged and each view is assigned to the field of the same name, so
   * parameter order must match what the subclass passes.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataView empty, RecyclerView listview, FrameLayout loading,
      RelativeLayout notificationContainer, ProgressBar progress,
      ObservableSwipeRefreshLayout swipeRefreshWidget, TopHeader topHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.listview = listview;
    this.loading = loading;
    this.notificationContainer = notificationContainer;
    this.progress = progress;
    this.swipeRefreshWidget = swipeRefreshWidget;
    this.topHeader = topHeader;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null as marked; the default component is filled in before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the inflated view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_notification, since the layout
    // id passed here selects the binding class.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
