/*
 * Declares the binding for the fragment_video_program layout, holding seven non-null views: a
 * Button, a RecyclerView, a FrameLayout, a RelativeLayout, a ProgressBar, a NetworkErrorView and a
 * SwipeRefreshLayout. It binds no variables. Static factories inflate the layout or attach to a
 * view already inflated from it, and overloads without a component pass DataBindingUtil's default
 * component. FragmentVideoProgramBindingImpl fills every field from its mapped bindings array,
 * with parentContainer taken from slot 0.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellatro.R;
import com.mellatro.view.widget.NetworkErrorView;

public abstract class FragmentVideoProgramBinding extends ViewDataBinding {
  @NonNull
  public final Button debugButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final RelativeLayout parentContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final NetworkErrorView reload;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * FragmentVideoProgramBindingImpl passes 0 for _localFieldCount, since no observable values are
   * bound. The views are stored exactly as passed.
   */
  protected FragmentVideoProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button debugButton, RecyclerView list, FrameLayout loading, RelativeLayout parentContainer,
      ProgressBar progress, NetworkErrorView reload, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugButton = debugButton;
    this.list = list;
    this.loading = loading;
    this.parentContainer = parentContainer;
    this.progress = progress;
    this.reload = reload;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentVideoProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view is not added to root, and root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_video_program, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVideoProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_video_program and returns the binding made for
    // it.
    return ViewDataBinding.<FragmentVideoProgramBinding>inflateInternal(inflater, R.layout.fragment_video_program, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_video_program, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVideoProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root gets no parent layout parameters until the
    // caller adds it to a container.
    return ViewDataBinding.<FragmentVideoProgramBinding>inflateInternal(inflater, R.layout.fragment_video_program, null, false, component);
  }

  public static FragmentVideoProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentVideoProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view, and the result is cast to
    // this type.
    return (FragmentVideoProgramBinding)bind(component, view, R.layout.fragment_video_program);
  }
}
