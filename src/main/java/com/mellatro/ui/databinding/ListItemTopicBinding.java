/*
 * Declares the view references and the view-model slot for the list_item_topic layout, plus the
 * static ways to obtain a binding for it. The inflate overloads inflate the layout and the bind
 * overloads attach to an already inflated root. All of them end in ViewDataBinding with
 * R.layout.list_item_topic, and the overloads without a component pass DataBindingUtil's default
 * component. A concrete subclass locates the view instances and implements setViewModel.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;
import com.mellatro.ui.controllers.topic.TopicItemViewModel;

public abstract class ListItemTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineIconTop;

  @NonNull
  public final TextView moderator;

  @NonNull
  public final ImageView ownerBadge;

  @NonNull
  public final ConstraintLayout ownerContainer;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final View space;

  @NonNull
  public final CardView topicDetailPostContainer;

  @NonNull
  public final ImageView topicIcon;

  @NonNull
  public final ImageView topicImage;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView userTitle;

  /**
   * Holds the current view model; only the subclass setter writes it, and getViewModel returns it
   * as is, null until one is set.
   */
  @Bindable
  protected TopicItemViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields that subclass tracks.
   */
  protected ListItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateContainer, View divider, Guideline guidelineIconTop, TextView moderator,
      ImageView ownerBadge, ConstraintLayout ownerContainer, TextView ownerName, View space,
      CardView topicDetailPostContainer, ImageView topicIcon, ImageView topicImage,
      TextView topicTitle, TextView userTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateContainer = dateContainer;
    this.divider = divider;
    this.guidelineIconTop = guidelineIconTop;
    this.moderator = moderator;
    this.ownerBadge = ownerBadge;
    this.ownerContainer = ownerContainer;
    this.ownerName = ownerName;
    this.space = space;
    this.topicDetailPostContainer = topicDetailPostContainer;
    this.topicIcon = topicIcon;
    this.topicImage = topicImage;
    this.topicTitle = topicTitle;
    this.userTitle = userTitle;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable TopicItemViewModel viewModel);

  @Nullable
  public TopicItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a new row; attachToRoot has the usual LayoutInflater meaning, so a list adapter
   * passes its parent with false.
   */
  @NonNull
  public static ListItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTopicBinding>inflateInternal(inflater, R.layout.list_item_topic, root, attachToRoot, component);
  }

  /**
   * With no parent given, the layout is inflated unattached and its root layout params are not
   * resolved against any container.
   */
  @NonNull
  public static ListItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTopicBinding>inflateInternal(inflater, R.layout.list_item_topic, null, false, component);
  }

  /**
   * The view is expected to be the root of a list_item_topic layout, because the binding is looked
   * up by that layout id.
   */
  public static ListItemTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTopicBinding)bind(component, view, R.layout.list_item_topic);
  }
}
