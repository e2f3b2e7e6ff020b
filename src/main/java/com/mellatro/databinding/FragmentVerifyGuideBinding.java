/*
 * Declares the binding for the fragment_verify_guide layout: thirteen non-null view references,
 * one bindable view model, and static factories. The factories either inflate the layout or attach
 * to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one, and those hand the layout id
 * to ViewDataBinding. FragmentVerifyGuideBindingImpl fills the fields in its constructor and
 * implements setViewModel. Until setViewModel runs, mViewModel keeps its default null, so
 * getViewModel returns null.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.ui.menu.nameVerify.NameVerificationGuidanceDialogViewModel;

public abstract class FragmentVerifyGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final TextView doNotShowNextText;

  @NonNull
  public final ImageView exclamationImage;

  @NonNull
  public final TextView exclamationTitle;

  @NonNull
  public final ConstraintLayout exclamationWrap;

  @NonNull
  public final TextView executeVerifyButton;

  @NonNull
  public final TextView guideDescription;

  @NonNull
  public final TextView guideTitle;

  @NonNull
  public final TextView laterButton;

  @NonNull
  public final ConstraintLayout skipWrap;

  @NonNull
  public final ImageView topImage;

  @Bindable
  protected NameVerificationGuidanceDialogViewModel mViewModel;

  /**
   * FragmentVerifyGuideBindingImpl passes 3 for _localFieldCount, one slot per LiveData it
   * registers. The views arrive already cast from its mapped bindings array and are stored as
   * given.
   */
  protected FragmentVerifyGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkImage, ConstraintLayout contentRoot, ConstraintLayout dialogContainer,
      TextView doNotShowNextText, ImageView exclamationImage, TextView exclamationTitle,
      ConstraintLayout exclamationWrap, TextView executeVerifyButton, TextView guideDescription,
      TextView guideTitle, TextView laterButton, ConstraintLayout skipWrap, ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
    this.contentRoot = contentRoot;
    this.dialogContainer = dialogContainer;
    this.doNotShowNextText = doNotShowNextText;
    this.exclamationImage = exclamationImage;
    this.exclamationTitle = exclamationTitle;
    this.exclamationWrap = exclamationWrap;
    this.executeVerifyButton = executeVerifyButton;
    this.guideDescription = guideDescription;
    this.guideTitle = guideTitle;
    this.laterButton = laterButton;
    this.skipWrap = skipWrap;
    this.topImage = topImage;
  }

  /**
   * A null model is accepted. The next pass then shows the unchecked icon, gray text and null
   * button text, and hides skipWrap.
   */
  public abstract void setViewModel(@Nullable NameVerificationGuidanceDialogViewModel viewModel);

  @Nullable
  public NameVerificationGuidanceDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the inflated view is not added to root, and root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentVerifyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_verify_guide, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVerifyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_verify_guide and returns the binding made for it,
    // typed here as FragmentVerifyGuideBinding.
    return ViewDataBinding.<FragmentVerifyGuideBinding>inflateInternal(inflater, R.layout.fragment_verify_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_verify_guide, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVerifyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyGuideBinding>inflateInternal(inflater, R.layout.fragment_verify_guide, null, false, component);
  }

  public static FragmentVerifyGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentVerifyGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view, and the result is cast to
    // this type.
    return (FragmentVerifyGuideBinding)bind(component, view, R.layout.fragment_verify_guide);
  }
}
