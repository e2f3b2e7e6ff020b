/*
 * Exposes the views of the fragment_topic_subscribe_dialog2 layout as typed final fields, along
 * with the TopicSubscribeDialogViewModel that supplies the dialog's text and image. Instances come
 * only from the static inflate and bind factories, which pass the fragment_topic_subscribe_dialog2
 * layout id to ViewDataBinding.inflateInternal or bind. The concrete subclass fills the view
 * fields through the protected constructor and implements setViewModel; getViewModel returns
 * whatever was last stored in mViewModel.
 */
package com.mellatro.ui.databinding;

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

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicSubscribeDialogViewModel;

public abstract class FragmentTopicSubscribeDialog2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView membersIcon;

  @NonNull
  public final TextView membersText;

  @NonNull
  public final TextView membersTextTemplate;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleWrapper;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView topicImage;

  @NonNull
  public final TextView topicTitle;

  @Bindable
  protected TopicSubscribeDialogViewModel mViewModel;

  /**
   * All views are resolved by the subclass before this call; _localFieldCount goes to the base
   * class as the number of observable fields the subclass watches.
   */
  protected FragmentTopicSubscribeDialog2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView membersIcon, TextView membersText,
      TextView membersTextTemplate, TextView negativeButton, TextView positiveButton,
      TextView title, ConstraintLayout titleWrapper, ConstraintLayout topLayout, ImageView topicImage,
      TextView topicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.membersIcon = membersIcon;
    this.membersText = membersText;
    this.membersTextTemplate = membersTextTemplate;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
    this.titleWrapper = titleWrapper;
    this.topLayout = topLayout;
    this.topicImage = topicImage;
    this.topicTitle = topicTitle;
  }

  public abstract void setViewModel(@Nullable TopicSubscribeDialogViewModel viewModel);

  @Nullable
  public TopicSubscribeDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component; when attachToRoot is false, root only supplies layout
   * parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentTopicSubscribeDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicSubscribeDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_topic_subscribe_dialog2 and returns the binding the base class
    // creates for it.
    return ViewDataBinding.<FragmentTopicSubscribeDialog2Binding>inflateInternal(inflater, R.layout.fragment_topic_subscribe_dialog2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root to a container.
   */
  @NonNull
  public static FragmentTopicSubscribeDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicSubscribeDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicSubscribeDialog2Binding>inflateInternal(inflater, R.layout.fragment_topic_subscribe_dialog2, null, false, component);
  }

  /**
   * The view must come from a fragment_topic_subscribe_dialog2 inflation, because the layout id
   * passed to the base bind is fixed.
   */
  public static FragmentTopicSubscribeDialog2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicSubscribeDialog2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the base class returns the binding type registered for this layout
    // id.
    return (FragmentTopicSubscribeDialog2Binding)bind(component, view, R.layout.fragment_topic_subscribe_dialog2);
  }
}
