/*
 * Gives typed access to the customize news menu layout, whose one named view is the
 * categoryDisplayPreference row. It declares two bindable variables, a CustomizeNewsListViewModel
 * and a CustomizeNewsType. The static inflate and bind methods create or attach an instance for
 * R.layout.fragment_menu_customize_news. The concrete subclass implements the setters and puts the
 * view model's click action on the row.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.model.valueobject.CustomizeNewsType;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.menu.CustomizeNewsListViewModel;

public abstract class FragmentMenuCustomizeNewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryDisplayPreference;

  @Bindable
  protected CustomizeNewsListViewModel mViewModel;

  /**
   * Bindable alongside the view model; the subclass setter stores it here without scheduling a
   * rebind.
   */
  @Bindable
  protected CustomizeNewsType mType;

  /**
   * Keeps only the row view; the subclass holds the layout's root separately.
   */
  protected FragmentMenuCustomizeNewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout categoryDisplayPreference) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDisplayPreference = categoryDisplayPreference;
  }

  public abstract void setViewModel(@Nullable CustomizeNewsListViewModel viewModel);

  @Nullable
  public CustomizeNewsListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The value set here is not read by the subclass's binding pass.
   */
  public abstract void setType(@Nullable CustomizeNewsType type);

  @Nullable
  public CustomizeNewsType getType() {
    return mType;
  }

  /**
   * Wraps the four-argument overload with the default binding component.
   */
  @NonNull
  public static FragmentMenuCustomizeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuCustomizeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuCustomizeNewsBinding>inflateInternal(inflater, R.layout.fragment_menu_customize_news, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller attaches the root view.
   */
  @NonNull
  public static FragmentMenuCustomizeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMenuCustomizeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuCustomizeNewsBinding>inflateInternal(inflater, R.layout.fragment_menu_customize_news, null, false, component);
  }

  /**
   * Binds to an existing view inflated from this layout rather than inflating a new one.
   */
  public static FragmentMenuCustomizeNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuCustomizeNewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMenuCustomizeNewsBinding)bind(component, view, R.layout.fragment_menu_customize_news);
  }
}
