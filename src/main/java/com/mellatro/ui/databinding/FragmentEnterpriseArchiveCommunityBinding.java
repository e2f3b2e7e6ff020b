/*
 * Base type for bindings of the enterprise archive community layout. It exposes a RecyclerView,
 * the networkError include as a nested PartsLoadingErrorBinding, and an EnterpriseArchiveViewModel
 * slot. The inflate and bind overloads that take no component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind
 * fragment_enterprise_archive_community. Subclasses supply setViewModel.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.enterprise.archive.EnterpriseArchiveViewModel;

public abstract class FragmentEnterpriseArchiveCommunityBinding extends ViewDataBinding {
  /**
   * A binding object for the included layout rather than a plain view, so that layout's own views
   * are reached through it.
   */
  public final PartsLoadingErrorBinding networkError;

  public final RecyclerView recyclerView;

  @Bindable
  protected EnterpriseArchiveViewModel mViewModel;

  protected FragmentEnterpriseArchiveCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PartsLoadingErrorBinding networkError, RecyclerView recyclerView) {
    // _localFieldCount sizes the table of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.networkError = networkError;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable EnterpriseArchiveViewModel viewModel);

  @Nullable
  public EnterpriseArchiveViewModel getViewModel() {
    // Null until a subclass's setViewModel stores a view model.
    return mViewModel;
  }

  @NonNull
  public static FragmentEnterpriseArchiveCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterpriseArchiveCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enterprise_archive_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterpriseArchiveCommunityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterpriseArchiveCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enterprise_archive_community, null, false, component);
  }

  public static FragmentEnterpriseArchiveCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterpriseArchiveCommunityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one.
    return (FragmentEnterpriseArchiveCommunityBinding)bind(component, view, R.layout.fragment_enterprise_archive_community);
  }
}
