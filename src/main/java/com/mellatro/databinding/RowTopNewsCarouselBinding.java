/*
 * Holds the fifteen view references of the row_top_news_carousel layout, plus static calls that
 * inflate it or bind an existing view of it. The public inflate and bind overloads default the
 * DataBindingComponent and delegate to deprecated ones. Those pass R.layout.row_top_news_carousel
 * to ViewDataBinding, which builds the concrete binding. The constructor just keeps the views it
 * receives.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.FacesImageView;
import com.mellatro.renewal.onefeed.widget.LockImageView;
import com.mellatro.view.widget.PassedTimeTextView;

public abstract class RowTopNewsCarouselBinding extends ViewDataBinding {
  /**
   * Each field is final and set only in the constructor, so the same view object is kept for the
   * life of the binding.
   */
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
  public final TextView pickText;

  @NonNull
  public final TextView pickUnit;

  /**
   * Typed as the LockImageView from the onefeed widget package, unlike RowTopNewsMiniBinding,
   * which uses the one in view.widget.
   */
  @NonNull
  public final LockImageView premiumContainer;

  @NonNull
  public final TextView publisher;

  /**
   * Root of the layout; the subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final ConstraintLayout topNewsCarouselContainer;

  @NonNull
  public final ImageView topNewsImage;

  @NonNull
  public final TextView topNewsPickCount;

  @NonNull
  public final TextView topNewsTitle;

  @NonNull
  public final FacesImageView topNewsUsers;

  /**
   * Takes fifteen views in field order after the base arguments. If a subclass shifts one
   * argument, every later field of a compatible type gets the wrong view.
   */
  protected RowTopNewsCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dotText, ImageView flashIcon, ImageView imagePick, PassedTimeTextView mediaAndUpdated,
      FrameLayout newestLabelContainer, ConstraintLayout pickButtonContainer, TextView pickText,
      TextView pickUnit, LockImageView premiumContainer, TextView publisher,
      ConstraintLayout topNewsCarouselContainer, ImageView topNewsImage, TextView topNewsPickCount,
      TextView topNewsTitle, FacesImageView topNewsUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotText = dotText;
    this.flashIcon = flashIcon;
    this.imagePick = imagePick;
    this.mediaAndUpdated = mediaAndUpdated;
    this.newestLabelContainer = newestLabelContainer;
    this.pickButtonContainer = pickButtonContainer;
    this.pickText = pickText;
    this.pickUnit = pickUnit;
    this.premiumContainer = premiumContainer;
    this.publisher = publisher;
    this.topNewsCarouselContainer = topNewsCarouselContainer;
    this.topNewsImage = topNewsImage;
    this.topNewsPickCount = topNewsPickCount;
    this.topNewsTitle = topNewsTitle;
    this.topNewsUsers = topNewsUsers;
  }

  @NonNull
  public static RowTopNewsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTopNewsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTopNewsCarouselBinding>inflateInternal(inflater, R.layout.row_top_news_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static RowTopNewsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; goes through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTopNewsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<RowTopNewsCarouselBinding>inflateInternal(inflater, R.layout.row_top_news_carousel, null, false, component);
  }

  public static RowTopNewsCarouselBinding bind(@NonNull View view) {
    // For a view already inflated from row_top_news_carousel.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTopNewsCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding by this layout id, and the result is cast to this type.
    return (RowTopNewsCarouselBinding)bind(component, view, R.layout.row_top_news_carousel);
  }
}
