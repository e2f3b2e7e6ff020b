/*
 * Abstract binding for the fragment_organization_welcome layout, holding its button,
 * ConstraintLayout container, PageControl indicator and ViewPager, plus a bindable
 * OrganizationWelcomeAnnouncementViewModel. The static inflate and bind methods pass the layout id
 * to ViewDataBinding, which builds the concrete subclass and hands it the views through the
 * protected constructor. The overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated ones.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mellatro.R;
import com.mellatro.ui.announcement.OrganizationWelcomeAnnouncementViewModel;
import com.mellatro.view.widget.PageControl;

public abstract class FragmentOrganizationWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final PageControl indicator;

  @NonNull
  public final ViewPager pager;

  /**
   * Written by the subclass's setViewModel, since this class leaves that setter abstract; here it
   * is only read, by getViewModel.
   */
  @Bindable
  protected OrganizationWelcomeAnnouncementViewModel mViewModel;

  protected FragmentOrganizationWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ConstraintLayout container, PageControl indicator,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.indicator = indicator;
    this.pager = pager;
  }

  public abstract void setViewModel(OrganizationWelcomeAnnouncementViewModel viewModel);

  public OrganizationWelcomeAnnouncementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrganizationWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and the binding is still
    // returned; with false the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizationWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrganizationWelcomeBinding>inflateInternal(inflater, R.layout.fragment_organization_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrganizationWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrganizationWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrganizationWelcomeBinding>inflateInternal(inflater, R.layout.fragment_organization_welcome, null, false, component);
  }

  public static FragmentOrganizationWelcomeBinding bind(@NonNull View view) {
    // Expects a view already inflated from fragment_organization_welcome; the layout id tells
    // ViewDataBinding which binding class to build for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrganizationWelcomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOrganizationWelcomeBinding)bind(component, view, R.layout.fragment_organization_welcome);
  }
}
