/*
 * Holds typed references to the views of the news_feed_item_daily_briefing layout, among them a
 * Lottie animation view and a Flexbox header, plus the DailyBriefingItemViewModel they display. A
 * subclass supplies the views through the constructor and implements setViewModel, and
 * getViewModel returns what that stored, possibly null. The static inflate and bind overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those overloads inflate or wrap the layout by its id.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.mellatro.ui.R;
import com.mellatro.ui.controllers.news.DailyBriefingItemViewModel;

public abstract class NewsFeedItemDailyBriefingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animPodcast;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView closingMessage;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView greeting;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView lead;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView maximBriefingBody;

  @NonNull
  public final AppCompatImageView maximBriefingImage;

  @NonNull
  public final CardView maximBriefingImageContainer;

  @NonNull
  public final TextView maximBriefingTitle;

  @NonNull
  public final ConstraintLayout maximContainer;

  @NonNull
  public final FlexboxLayout maximContainerHeader;

  @NonNull
  public final ConstraintLayout minimumContainer;

  @NonNull
  public final ImageView smallPlayImage;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView title;

  /**
   * titleDivider is the binding of an included layout rather than a view, so that layout's own
   * views are reached through it.
   */
  @NonNull
  public final PartsThinDividerBinding titleDivider;

  @NonNull
  public final Guideline top;

  /**
   * Set through setViewModel in a subclass and null until then.
   */
  @Bindable
  protected DailyBriefingItemViewModel mViewModel;

  protected NewsFeedItemDailyBriefingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animPodcast, TextView caption,
      TextView closingMessage, Guideline end, TextView greeting, ImageView image, TextView lead,
      ConstraintLayout mainContainer, TextView maximBriefingBody,
      AppCompatImageView maximBriefingImage, CardView maximBriefingImageContainer,
      TextView maximBriefingTitle, ConstraintLayout maximContainer,
      FlexboxLayout maximContainerHeader, ConstraintLayout minimumContainer,
      ImageView smallPlayImage, Guideline start, TextView title,
      PartsThinDividerBinding titleDivider, Guideline top) {
    // The base class reserves _localFieldCount observable slots for change tracking, and each
    // remaining argument is stored in its own field.
    super(_bindingComponent, _root, _localFieldCount);
    this.animPodcast = animPodcast;
    this.caption = caption;
    this.closingMessage = closingMessage;
    this.end = end;
    this.greeting = greeting;
    this.image = image;
    this.lead = lead;
    this.mainContainer = mainContainer;
    this.maximBriefingBody = maximBriefingBody;
    this.maximBriefingImage = maximBriefingImage;
    this.maximBriefingImageContainer = maximBriefingImageContainer;
    this.maximBriefingTitle = maximBriefingTitle;
    this.maximContainer = maximContainer;
    this.maximContainerHeader = maximContainerHeader;
    this.minimumContainer = minimumContainer;
    this.smallPlayImage = smallPlayImage;
    this.start = start;
    this.title = title;
    this.titleDivider = titleDivider;
    this.top = top;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and when the views refresh.
   */
  public abstract void setViewModel(@Nullable DailyBriefingItemViewModel viewModel);

  @Nullable
  public DailyBriefingItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewsFeedItemDailyBriefingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated root to root when attachToRoot is true; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFeedItemDailyBriefingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation with a component always goes through inflateInternal with
    // R.layout.news_feed_item_daily_briefing.
    return ViewDataBinding.<NewsFeedItemDailyBriefingBinding>inflateInternal(inflater, R.layout.news_feed_item_daily_briefing, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFeedItemDailyBriefingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFeedItemDailyBriefingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<NewsFeedItemDailyBriefingBinding>inflateInternal(inflater, R.layout.news_feed_item_daily_briefing, null, false, component);
  }

  public static NewsFeedItemDailyBriefingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFeedItemDailyBriefingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind reads the view against the news_feed_item_daily_briefing layout id, and the cast
    // assumes the view comes from that layout.
    return (NewsFeedItemDailyBriefingBinding)bind(component, view, R.layout.news_feed_item_daily_briefing);
  }
}
