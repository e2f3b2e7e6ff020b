/*
 * Gives typed access to the back button, header, list and reset text of the fragment_log_search
 * layout and provides static entry points to inflate or bind it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind. The
 * overloads without a component substitute DataBindingUtil.getDefaultComponent(). The root view
 * itself has no public field here and is reached through getRoot().
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;

public abstract class FragmentLogSearchBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView logSearchList;

  @NonNull
  public final TextView reset;

  /**
   * Arguments follow the field order: backButton, headerLayout, logSearchList, reset. Each view
   * has a distinct type, so a reordered call would not compile.
   */
  protected FragmentLogSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ConstraintLayout headerLayout, RecyclerView logSearchList,
      TextView reset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.headerLayout = headerLayout;
    this.logSearchList = logSearchList;
    this.reset = reset;
  }

  @NonNull
  public static FragmentLogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot only matters when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_log_search under the given root.
    return ViewDataBinding.<FragmentLogSearchBinding>inflateInternal(inflater, R.layout.fragment_log_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree has not been added to any container.
    return ViewDataBinding.<FragmentLogSearchBinding>inflateInternal(inflater, R.layout.fragment_log_search, null, false, component);
  }

  public static FragmentLogSearchBinding bind(@NonNull View view) {
    // The view passed in must come from this layout for the resulting fields to be meaningful.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding to this type.
    return (FragmentLogSearchBinding)bind(component, view, R.layout.fragment_log_search);
  }
}
