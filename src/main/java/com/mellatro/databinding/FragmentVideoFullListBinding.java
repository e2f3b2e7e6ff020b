/*
 * Declares the binding for the fragment_video_full_list layout, exposing its RecyclerView and
 * Header as non-null fields, with no bindable variables. Static factories either inflate the
 * layout or wrap a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component. FragmentVideoFullListBindingImpl supplies both views from
 * its mapped bindings array.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.view.widget.header.Header;

public abstract class FragmentVideoFullListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fullLineupList;

  @NonNull
  public final Header header;

  /**
   * FragmentVideoFullListBindingImpl passes 0 for _localFieldCount, since nothing observable is
   * bound. The two views are stored as given.
   */
  protected FragmentVideoFullListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fullLineupList, Header header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullLineupList = fullLineupList;
    this.header = header;
  }

  @NonNull
  public static FragmentVideoFullListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view is not added to root, and root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_video_full_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVideoFullListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_video_full_list and returns the binding made for
    // it.
    return ViewDataBinding.<FragmentVideoFullListBinding>inflateInternal(inflater, R.layout.fragment_video_full_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoFullListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_video_full_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVideoFullListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoFullListBinding>inflateInternal(inflater, R.layout.fragment_video_full_list, null, false, component);
  }

  public static FragmentVideoFullListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentVideoFullListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the result is cast to this type.
    return (FragmentVideoFullListBinding)bind(component, view, R.layout.fragment_video_full_list);
  }
}
