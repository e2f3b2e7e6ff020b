/*
 * Holds the eleven view references of the row_top_news_mini layout, plus static calls that inflate
 * that layout or bind a view already inflated from it. Each public overload supplies the default
 * DataBindingComponent and reaches a deprecated overload. That overload passes
 * R.layout.row_top_news_mini to ViewDataBinding, which creates the concrete binding. The
 * constructor only assigns the views it receives.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.LockImageView;
import com.mellatro.view.widget.PassedTimeTextView;
import com.mellatro.view.widget.image.KeepAspectRatioImageView;

public abstract class RowTopNewsMiniBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * This LockImageView comes from the view.widget package, not the onefeed one used by
   * RowTopNewsCarouselBinding; the two are distinct types.
   */
  @NonNull
  public final LockImageView miniLock;

  @NonNull
  public final TextView miniPickCount;

  @NonNull
  public final LinearLayout miniPickCountBase;

  @NonNull
  public final ImageView miniPickCountBg;

  @NonNull
  public final TextView miniPickCountUnit;

  @NonNull
  public final PassedTimeTextView miniPublished;

  @NonNull
  public final TextView miniPublisher;

  @NonNull
  public final LinearLayout miniPublisherArea;

  @NonNull
  public final KeepAspectRatioImageView miniThumbnail;

  @NonNull
  public final TextView miniTitle;

  /**
   * Takes eleven views in field order after the base arguments. Swapping two of the same type,
   * such as two TextViews, still compiles but binds the wrong view.
   */
  protected RowTopNewsMiniBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LockImageView miniLock, TextView miniPickCount,
      LinearLayout miniPickCountBase, ImageView miniPickCountBg, TextView miniPickCountUnit,
      PassedTimeTextView miniPublished, TextView miniPublisher, LinearLayout miniPublisherArea,
      KeepAspectRatioImageView miniThumbnail, TextView miniTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.miniLock = miniLock;
    this.miniPickCount = miniPickCount;
    this.miniPickCountBase = miniPickCountBase;
    this.miniPickCountBg = miniPickCountBg;
    this.miniPickCountUnit = miniPickCountUnit;
    this.miniPublished = miniPublished;
    this.miniPublisher = miniPublisher;
    this.miniPublisherArea = miniPublisherArea;
    this.miniThumbnail = miniThumbnail;
    this.miniTitle = miniTitle;
  }

  @NonNull
  public static RowTopNewsMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTopNewsMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTopNewsMiniBinding>inflateInternal(inflater, R.layout.row_top_news_mini, root, attachToRoot, component);
  }

  @NonNull
  public static RowTopNewsMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; delegates to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTopNewsMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTopNewsMiniBinding>inflateInternal(inflater, R.layout.row_top_news_mini, null, false, component);
  }

  public static RowTopNewsMiniBinding bind(@NonNull View view) {
    // For a view inflated from row_top_news_mini.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTopNewsMiniBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding looks up the binding for this layout id, and the result is cast to this
    // type.
    return (RowTopNewsMiniBinding)bind(component, view, R.layout.row_top_news_mini);
  }
}
