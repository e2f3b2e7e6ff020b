/*
 * Declares the bound views and eleven bindable values of a small news thumbnail row, leaving each
 * setter abstract for the implementation to store the value and schedule a rebind. Getters return
 * the last stored value. The static inflate and bind methods create or attach a binding for the
 * parts_news_small_thumbnail layout.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.R;

import java.util.Date;
import java.util.Map;

/**
 * The views are final and fixed by the constructor; the bindable values change only through the
 * abstract setters.
 */
public abstract class PartsNewsSmallThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * A binding for the included publisher label layout rather than a plain view; its data is pushed
   * from this binding's own values.
   */
  @NonNull
  public final PartsPublisherLabelBinding publisher;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView smallPlayImage;

  @NonNull
  public final CardView thumbnail;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mImageUrl;

  /**
   * Used together with mImageUrl when the implementation loads the thumbnail image, so changing
   * either reloads it.
   */
  @Bindable
  protected Map<String, String> mHeaders;

  @Bindable
  protected Boolean mNeedPlayIcon;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mIsSponsored;

  @Bindable
  protected String mPublisherName;

  @Bindable
  protected Date mPublishDate;

  @Bindable
  protected Boolean mShouldHideDate;

  @Bindable
  protected Boolean mIsValidThumbnailUrl;

  @Bindable
  protected Boolean mShowSeparator;

  @Bindable
  protected Action mOnClickArticle;

  protected PartsNewsSmallThumbnailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, PartsPublisherLabelBinding publisher,
      View separator, ImageView smallPlayImage, CardView thumbnail, ImageView thumbnailImage,
      TextView title) {
    // _localFieldCount tells ViewDataBinding how many observable child objects this binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.publisher = publisher;
    this.separator = separator;
    this.smallPlayImage = smallPlayImage;
    this.thumbnail = thumbnail;
    this.thumbnailImage = thumbnailImage;
    this.title = title;
  }

  /**
   * The implementation stores the value, marks its dirty bit and requests a rebind; views change
   * only when bindings next execute.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setHeaders(@Nullable Map<String, String> headers);

  @Nullable
  public Map<String, String> getHeaders() {
    return mHeaders;
  }

  public abstract void setNeedPlayIcon(@Nullable Boolean needPlayIcon);

  @Nullable
  public Boolean getNeedPlayIcon() {
    return mNeedPlayIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsSponsored(@Nullable Boolean isSponsored);

  @Nullable
  public Boolean getIsSponsored() {
    return mIsSponsored;
  }

  public abstract void setPublisherName(@Nullable String publisherName);

  @Nullable
  public String getPublisherName() {
    return mPublisherName;
  }

  public abstract void setPublishDate(@Nullable Date publishDate);

  @Nullable
  public Date getPublishDate() {
    return mPublishDate;
  }

  public abstract void setShouldHideDate(@Nullable Boolean shouldHideDate);

  @Nullable
  public Boolean getShouldHideDate() {
    return mShouldHideDate;
  }

  public abstract void setIsValidThumbnailUrl(@Nullable Boolean isValidThumbnailUrl);

  @Nullable
  public Boolean getIsValidThumbnailUrl() {
    return mIsValidThumbnailUrl;
  }

  public abstract void setShowSeparator(@Nullable Boolean showSeparator);

  @Nullable
  public Boolean getShowSeparator() {
    return mShowSeparator;
  }

  public abstract void setOnClickArticle(@Nullable Action onClickArticle);

  @Nullable
  public Action getOnClickArticle() {
    return mOnClickArticle;
  }

  @NonNull
  public static PartsNewsSmallThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent; the new view is attached to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartsNewsSmallThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartsNewsSmallThumbnailBinding>inflateInternal(inflater, R.layout.parts_news_small_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static PartsNewsSmallThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartsNewsSmallThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<PartsNewsSmallThumbnailBinding>inflateInternal(inflater, R.layout.parts_news_small_thumbnail, null, false, component);
  }

  @NonNull
  public static PartsNewsSmallThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartsNewsSmallThumbnailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a parts_news_small_thumbnail layout, and the result is cast to
    // this type.
    return (PartsNewsSmallThumbnailBinding)bind(component, view, R.layout.parts_news_small_thumbnail);
  }
}
