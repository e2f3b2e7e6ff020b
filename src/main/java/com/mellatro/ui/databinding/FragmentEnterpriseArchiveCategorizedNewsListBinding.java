/*
 * Declares the views and view-model slot shared by bindings of the archive categorized news list
 * layout, along with factories that inflate or attach that layout. The inflate and bind overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() to their deprecated twins.
 * Those twins do the work through inflateInternal or bind with
 * fragment_enterprise_archive_categorized_news_list. Subclasses must implement setViewModel, and
 * getViewModel returns the stored mViewModel, which is null until one is set.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.enterprise.archive.ArchiveCategorizedNewsListViewModel;

public abstract class FragmentEnterpriseArchiveCategorizedNewsListBinding extends ViewDataBinding {
  public final ImageView archiveCategoryHeaderIcon;

  public final TextView archiveCategoryTitle;

  public final RecyclerView recyclerView;

  @Bindable
  protected ArchiveCategorizedNewsListViewModel mViewModel;

  protected FragmentEnterpriseArchiveCategorizedNewsListBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView archiveCategoryHeaderIcon,
      TextView archiveCategoryTitle, RecyclerView recyclerView) {
    // _localFieldCount sizes the table of observable slots that the subclass later registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveCategoryHeaderIcon = archiveCategoryHeaderIcon;
    this.archiveCategoryTitle = archiveCategoryTitle;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ArchiveCategorizedNewsListViewModel viewModel);

  @Nullable
  public ArchiveCategorizedNewsListViewModel getViewModel() {
    // Returns whatever setViewModel last stored, with no copy.
    return mViewModel;
  }

  @NonNull
  public static FragmentEnterpriseArchiveCategorizedNewsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterpriseArchiveCategorizedNewsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enterprise_archive_categorized_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterpriseArchiveCategorizedNewsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterpriseArchiveCategorizedNewsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout params are applied to
    // the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enterprise_archive_categorized_news_list, null, false, component);
  }

  public static FragmentEnterpriseArchiveCategorizedNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterpriseArchiveCategorizedNewsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one.
    return (FragmentEnterpriseArchiveCategorizedNewsListBinding)bind(component, view, R.layout.fragment_enterprise_archive_categorized_news_list);
  }
}
