/*
 * Holds typed references to the views of the fragment_topic_edit_profile_and_follow layout and the
 * TopicEditProfileAndFollowViewModel bound to it, and offers static factories that either inflate
 * that layout or wrap a view already inflated from it. Each inflate or bind overload without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and delegates to its deprecated
 * twin, which does the actual work through ViewDataBinding. The constructor only stores the views
 * it is handed. setViewModel is left abstract, and getViewModel simply returns mViewModel, which
 * this class itself never assigns.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicEditProfileAndFollowViewModel;

public abstract class FragmentTopicEditProfileAndFollowBinding extends ViewDataBinding {
  /**
   * alertCompany, alertName and alertTitle are nested PartsNotEnteredBinding objects rather than
   * plain views, so the views inside them are reached through those bindings.
   */
  @NonNull
  public final PartsNotEnteredBinding alertCompany;

  @NonNull
  public final PartsNotEnteredBinding alertName;

  @NonNull
  public final PartsNotEnteredBinding alertTitle;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final TextView changeIconText;

  @NonNull
  public final EditText company;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextView firstNameTitle;

  @NonNull
  public final ConstraintLayout firstNameWrap;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView lastNameTitle;

  @NonNull
  public final ConstraintLayout lastNameWrap;

  @NonNull
  public final EditText titleOrMajor;

  @NonNull
  public final TextView titleOrMajorTitle;

  @NonNull
  public final TextView topDescription;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final FrameLayout userIconWrap;

  @Bindable
  protected TopicEditProfileAndFollowViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. The views are stored in parameter order, so a caller must pass every view in its
   * matching slot or the fields will point at the wrong widgets.
   */
  protected FragmentTopicEditProfileAndFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PartsNotEnteredBinding alertCompany, PartsNotEnteredBinding alertName,
      PartsNotEnteredBinding alertTitle, ImageView cameraIcon, TextView changeIconText,
      EditText company, TextView companyTitle, EditText firstName, TextView firstNameTitle,
      ConstraintLayout firstNameWrap, ImageView headerImage, EditText lastName,
      TextView lastNameTitle, ConstraintLayout lastNameWrap, EditText titleOrMajor,
      TextView titleOrMajorTitle, TextView topDescription, TextView topTitle, ImageView userIcon,
      FrameLayout userIconWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertCompany = alertCompany;
    this.alertName = alertName;
    this.alertTitle = alertTitle;
    this.cameraIcon = cameraIcon;
    this.changeIconText = changeIconText;
    this.company = company;
    this.companyTitle = companyTitle;
    this.firstName = firstName;
    this.firstNameTitle = firstNameTitle;
    this.firstNameWrap = firstNameWrap;
    this.headerImage = headerImage;
    this.lastName = lastName;
    this.lastNameTitle = lastNameTitle;
    this.lastNameWrap = lastNameWrap;
    this.titleOrMajor = titleOrMajor;
    this.titleOrMajorTitle = titleOrMajorTitle;
    this.topDescription = topDescription;
    this.topTitle = topTitle;
    this.userIcon = userIcon;
    this.userIconWrap = userIconWrap;
  }

  public abstract void setViewModel(@Nullable TopicEditProfileAndFollowViewModel viewModel);

  @Nullable
  public TopicEditProfileAndFollowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null. When attachToRoot is false, a non-null root only supplies layout parameters;
   * when it is true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentTopicEditProfileAndFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicEditProfileAndFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicEditProfileAndFollowBinding>inflateInternal(inflater, R.layout.fragment_topic_edit_profile_and_follow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentTopicEditProfileAndFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicEditProfileAndFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicEditProfileAndFollowBinding>inflateInternal(inflater, R.layout.fragment_topic_edit_profile_and_follow, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The cast in the
   * two-argument form assumes the view really belongs to fragment_topic_edit_profile_and_follow.
   */
  public static FragmentTopicEditProfileAndFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicEditProfileAndFollowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTopicEditProfileAndFollowBinding)bind(component, view, R.layout.fragment_topic_edit_profile_and_follow);
  }
}
