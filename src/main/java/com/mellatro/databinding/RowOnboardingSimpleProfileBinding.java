/*
 * Holds typed references to the views of the row_onboarding_simple_profile layout. These are a
 * title, job, position, age and sex containers each paired with a title text, a close image inside
 * its own container, and a next-button container. Instances come from inflate, which builds a new
 * view tree from the layout, or from bind, which wraps a tree that already exists. Each overload
 * ends in one of two ViewDataBinding entry points keyed by the same layout id.
 * RowOnboardingSimpleProfileBindingImpl locates the views and passes them to the protected
 * constructor, and the fields stay fixed after that.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class RowOnboardingSimpleProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ageContainer;

  @NonNull
  public final TextView ageTitle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout jobContainer;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final FrameLayout positionContainer;

  @NonNull
  public final TextView positionTitle;

  @NonNull
  public final FrameLayout profileCloseContainer;

  @NonNull
  public final FrameLayout profileNextButtonContainer;

  @NonNull
  public final FrameLayout sexContainer;

  @NonNull
  public final TextView sexTitle;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in this parameter order, which is alphabetical by field name and not layout
   * order. The subclass fills it by casting entries of its bindings array, so a change here must
   * be matched there.
   */
  protected RowOnboardingSimpleProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout ageContainer, TextView ageTitle, ImageView close,
      FrameLayout jobContainer, TextView jobTitle, FrameLayout positionContainer,
      TextView positionTitle, FrameLayout profileCloseContainer,
      FrameLayout profileNextButtonContainer, FrameLayout sexContainer, TextView sexTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageContainer = ageContainer;
    this.ageTitle = ageTitle;
    this.close = close;
    this.jobContainer = jobContainer;
    this.jobTitle = jobTitle;
    this.positionContainer = positionContainer;
    this.positionTitle = positionTitle;
    this.profileCloseContainer = profileCloseContainer;
    this.profileNextButtonContainer = profileNextButtonContainer;
    this.sexContainer = sexContainer;
    this.sexTitle = sexTitle;
    this.title = title;
  }

  @NonNull
  public static RowOnboardingSimpleProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. With attachToRoot true the new tree is added to
    // root; otherwise root only supplies layout parameters for the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOnboardingSimpleProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowOnboardingSimpleProfileBinding>inflateInternal(inflater, R.layout.row_onboarding_simple_profile, root, attachToRoot, component);
  }

  @NonNull
  public static RowOnboardingSimpleProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOnboardingSimpleProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowOnboardingSimpleProfileBinding>inflateInternal(inflater, R.layout.row_onboarding_simple_profile, null, false, component);
  }

  public static RowOnboardingSimpleProfileBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout, and view is expected to be its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOnboardingSimpleProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowOnboardingSimpleProfileBinding)bind(component, view, R.layout.row_onboarding_simple_profile);
  }
}
