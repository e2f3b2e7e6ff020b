/*
 * Holds the four id-bearing views of the activity_important_news_list layout: an AppBarLayout
 * header, a Toolbar, a title TextView and a FrameLayout container. A subclass passes them to the
 * protected constructor, which stores each in a final field. The static inflate and bind overloads
 * use the default component when none is given and forward this layout's id to ViewDataBinding.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mellatro.R;

public abstract class ActivityImportantNewsListBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppBarLayout header;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Arguments are stored by name in alphabetical order (container, header, toolbar, toolbarTitle),
   * which differs from their slot order in the subclass.
   */
  protected ActivityImportantNewsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, AppBarLayout header, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.header = header;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityImportantNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportantNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityImportantNewsListBinding>inflateInternal(inflater, R.layout.activity_important_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImportantNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportantNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated tree without a parent.
    return ViewDataBinding.<ActivityImportantNewsListBinding>inflateInternal(inflater, R.layout.activity_important_news_list, null, false, component);
  }

  public static ActivityImportantNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportantNewsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's generic result to this layout's binding type.
    return (ActivityImportantNewsListBinding)bind(component, view, R.layout.activity_important_news_list);
  }
}
