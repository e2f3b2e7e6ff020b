/*
 * Declares typed view references for the news article layout, including custom widgets such as
 * FacesImageView, LockImageView, PassedTimeTextView and PRView, along with entry points that
 * create or wrap the layout. Each inflate overload resolves to inflateInternal with
 * R.layout.view_news_article, and bind wraps an existing view from that layout. A concrete
 * subclass passes eighteen views through the protected constructor, which stores each in a final
 * field that never changes afterwards.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.FacesImageView;
import com.mellatro.renewal.onefeed.widget.LockImageView;
import com.mellatro.view.widget.PRView;
import com.mellatro.view.widget.PassedTimeTextView;

public abstract class ViewNewsArticleBinding extends ViewDataBinding {

  @NonNull
  public final FacesImageView commentUsers;

  /**
   * A ConstraintLayout; pickButtonContainer is a second one.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dotText;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final ImageView imagePick;

  @NonNull
  public final PassedTimeTextView mediaAndUpdated;

  @NonNull
  public final FrameLayout newestLabelContainer;

  @NonNull
  public final ConstraintLayout pickButtonContainer;

  @NonNull
  public final TextView pickCount;

  @NonNull
  public final TextView pickText;

  @NonNull
  public final TextView pickUnit;

  @NonNull
  public final PRView prView;

  @NonNull
  public final LockImageView premiumContainer;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final LinearLayout publisherContainer;

  @NonNull
  public final ImageView smallPlayImage;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * The eighteen views follow field order. Several parameters share a type (five TextViews, four
   * ImageViews and two ConstraintLayouts), so the subclass must keep this order or fields end up
   * pointing at the wrong views without a compile error.
   */
  protected ViewNewsArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FacesImageView commentUsers, ConstraintLayout container, TextView dotText,
      ImageView flashIcon, ImageView imagePick, PassedTimeTextView mediaAndUpdated,
      FrameLayout newestLabelContainer, ConstraintLayout pickButtonContainer, TextView pickCount,
      TextView pickText, TextView pickUnit, PRView prView, LockImageView premiumContainer,
      TextView publisher, LinearLayout publisherContainer, ImageView smallPlayImage,
      ImageView thumbnail, TextView title) {
    // The base class uses _localFieldCount to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentUsers = commentUsers;
    this.container = container;
    this.dotText = dotText;
    this.flashIcon = flashIcon;
    this.imagePick = imagePick;
    this.mediaAndUpdated = mediaAndUpdated;
    this.newestLabelContainer = newestLabelContainer;
    this.pickButtonContainer = pickButtonContainer;
    this.pickCount = pickCount;
    this.pickText = pickText;
    this.pickUnit = pickUnit;
    this.prView = prView;
    this.premiumContainer = premiumContainer;
    this.publisher = publisher;
    this.publisherContainer = publisherContainer;
    this.smallPlayImage = smallPlayImage;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @NonNull
  public static ViewNewsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless it was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the article view is added to root. Otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ViewNewsArticleBinding>inflateInternal(inflater, R.layout.view_news_article, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewsArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that creates a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller receives an unattached root and must add it to a hierarchy
    // itself.
    return ViewDataBinding.<ViewNewsArticleBinding>inflateInternal(inflater, R.layout.view_news_article, null, false, component);
  }

  public static ViewNewsArticleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.view_news_article, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewsArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, which is narrowed to
    // this type here.
    return (ViewNewsArticleBinding)bind(component, view, R.layout.view_news_article);
  }
}
