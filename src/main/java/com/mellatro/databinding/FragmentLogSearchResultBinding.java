/*
 * Exposes the back button, search field, result list and toolbar of the fragment_log_search_result
 * layout. It also provides the usual set of static factories. The three-argument and one-argument
 * inflate overloads supply DataBindingUtil's default component and defer to the overloads that
 * take a component. Those call ViewDataBinding.inflateInternal with
 * R.layout.fragment_log_search_result. bind wraps a tree that is already inflated, through
 * ViewDataBinding.bind.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;

public abstract class FragmentLogSearchResultBinding extends ViewDataBinding {

  /**
   * An ImageButton here. The similarly named field in FragmentLogSearchBinding is an ImageView.
   */
  @NonNull
  public final ImageButton backButton;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView, so callers must use
   * the appcompat API.
   */
  @NonNull
  public final SearchView logResultSearch;

  @NonNull
  public final RecyclerView logSearchResultList;

  @NonNull
  public final FrameLayout toolBar;

  /**
   * Parameters follow field order, and each view is stored once. The distinct types mean a
   * misordered call would not compile.
   */
  protected FragmentLogSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, SearchView logResultSearch,
      RecyclerView logSearchResultList, FrameLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.logResultSearch = logResultSearch;
    this.logSearchResultList = logSearchResultList;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentLogSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A null root means no parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root and attaches it when attachToRoot is true.
    return ViewDataBinding.<FragmentLogSearchResultBinding>inflateInternal(inflater, R.layout.fragment_log_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent. The caller places getRoot() itself.
    return ViewDataBinding.<FragmentLogSearchResultBinding>inflateInternal(inflater, R.layout.fragment_log_search_result, null, false, component);
  }

  public static FragmentLogSearchResultBinding bind(@NonNull View view) {
    // The view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind to this type.
    return (FragmentLogSearchResultBinding)bind(component, view, R.layout.fragment_log_search_result);
  }
}
