/*
 * Exposes the thirteen views of the row_daily_briefing layout as typed fields and provides inflate
 * and bind factories that route through ViewDataBinding with that layout id. The fields are two
 * ConstraintLayout containers, two RoundedCornerView cards and two
 * KeepAspectRatioImageWithGifAnimView images. They also include a section header view, a
 * LottieAnimationView, an ImageView and four TextViews. The root ConstraintLayout is not among
 * them; the concrete subclass keeps it privately.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.FeedDailyBriefModuleSectionHeaderView;
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView;
import com.mellatro.renewal.onefeed.widget.RoundedCornerView;

public abstract class RowDailyBriefingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animPodcast;

  @NonNull
  public final TextView closingMessage;

  @NonNull
  public final KeepAspectRatioImageWithGifAnimView image;

  @NonNull
  public final TextView lead;

  @NonNull
  public final TextView maximBriefingBody;

  @NonNull
  public final KeepAspectRatioImageWithGifAnimView maximBriefingImage;

  @NonNull
  public final TextView maximBriefingTitle;

  @NonNull
  public final RoundedCornerView maximCardContainer;

  @NonNull
  public final ConstraintLayout maximContainer;

  @NonNull
  public final FeedDailyBriefModuleSectionHeaderView maximContainerHeader;

  @NonNull
  public final RoundedCornerView minimumCardContainer;

  @NonNull
  public final ConstraintLayout minimumContainer;

  @NonNull
  public final ImageView smallPlayImage;

  /**
   * Parameters follow alphabetical field order. image and maximBriefingImage share a type, as do
   * the two card containers, the two ConstraintLayouts and the four TextViews. Only the subclass's
   * argument order decides which view lands in which of these fields.
   */
  protected RowDailyBriefingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animPodcast, TextView closingMessage,
      KeepAspectRatioImageWithGifAnimView image, TextView lead, TextView maximBriefingBody,
      KeepAspectRatioImageWithGifAnimView maximBriefingImage, TextView maximBriefingTitle,
      RoundedCornerView maximCardContainer, ConstraintLayout maximContainer,
      FeedDailyBriefModuleSectionHeaderView maximContainerHeader,
      RoundedCornerView minimumCardContainer, ConstraintLayout minimumContainer,
      ImageView smallPlayImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animPodcast = animPodcast;
    this.closingMessage = closingMessage;
    this.image = image;
    this.lead = lead;
    this.maximBriefingBody = maximBriefingBody;
    this.maximBriefingImage = maximBriefingImage;
    this.maximBriefingTitle = maximBriefingTitle;
    this.maximCardContainer = maximCardContainer;
    this.maximContainer = maximContainer;
    this.maximContainerHeader = maximContainerHeader;
    this.minimumCardContainer = minimumCardContainer;
    this.minimumContainer = minimumContainer;
    this.smallPlayImage = smallPlayImage;
  }

  @NonNull
  public static RowDailyBriefingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params, and the row is attached to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDailyBriefingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RowDailyBriefingBinding>inflateInternal(inflater, R.layout.row_daily_briefing, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowDailyBriefingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDailyBriefingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and attachToRoot false, so the row is returned detached.
    return ViewDataBinding.<RowDailyBriefingBinding>inflateInternal(inflater, R.layout.row_daily_briefing, null, false, bindingComponent);
  }

  public static RowDailyBriefingBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDailyBriefingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from row_daily_briefing.
    return (RowDailyBriefingBinding)bind(bindingComponent, view, R.layout.row_daily_briefing);
  }
}
