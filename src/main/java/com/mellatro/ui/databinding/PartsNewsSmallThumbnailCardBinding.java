/*
 * Declares the bindable state of a small news card: ten values describing one article (image URL,
 * request headers, title, publisher, publish date, several Boolean switches and a click action),
 * plus static factories that inflate or bind the parts_news_small_thumbnail_card layout. The
 * getters read the protected fields directly. The setters are abstract, so storing a value and
 * scheduling a rebind are left to the subclass. Callers get an instance from inflate or bind and
 * then set values; the views change on the next binding pass.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.R;

import java.util.Date;
import java.util.Map;

public abstract class PartsNewsSmallThumbnailCardBinding extends ViewDataBinding {
  /**
   * The headers map is annotated non-null, while every other value in this class may be null.
   */
  @NonNull
  @Bindable
  protected Map<String, String> mHeaders;

  @Nullable
  @Bindable
  protected String mImageUrl;

  /**
   * Boxed Boolean, so it has three states: true, false and null when never set.
   */
  @Nullable
  @Bindable
  protected Boolean mNeedPlayIcon;

  @Nullable
  @Bindable
  protected String mTitle;

  @Nullable
  @Bindable
  protected Boolean mIsSponsored;

  @Nullable
  @Bindable
  protected String mPublisherName;

  @Nullable
  @Bindable
  protected Date mPublishDate;

  @Nullable
  @Bindable
  protected Boolean mShouldHideDate;

  @Nullable
  @Bindable
  protected Boolean mIsValidThumbnailUrl;

  @Nullable
  @Bindable
  protected Action mOnClickArticle;

  /**
   * The local field count is the number of observable objects the binding watches; the subclass
   * passes 0.
   */
  protected PartsNewsSmallThumbnailCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public Map<String, String> getHeaders() {
    return mHeaders;
  }

  @Nullable
  public Boolean getNeedPlayIcon() {
    return mNeedPlayIcon;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public Boolean getIsSponsored() {
    return mIsSponsored;
  }

  @Nullable
  public String getPublisherName() {
    return mPublisherName;
  }

  @Nullable
  public Date getPublishDate() {
    return mPublishDate;
  }

  @Nullable
  public Boolean getShouldHideDate() {
    return mShouldHideDate;
  }

  @Nullable
  public Boolean getIsValidThumbnailUrl() {
    return mIsValidThumbnailUrl;
  }

  @Nullable
  public Action getOnClickArticle() {
    return mOnClickArticle;
  }

  /**
   * Each setter is implemented by the subclass, which stores the value, marks it dirty and
   * requests a rebind.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setHeaders(@NonNull Map<String, String> headers);

  public abstract void setNeedPlayIcon(@Nullable Boolean needPlayIcon);

  public abstract void setTitle(@Nullable String title);

  public abstract void setIsSponsored(@Nullable Boolean isSponsored);

  public abstract void setPublisherName(@Nullable String publisherName);

  public abstract void setPublishDate(@Nullable Date publishDate);

  public abstract void setShouldHideDate(@Nullable Boolean shouldHideDate);

  public abstract void setIsValidThumbnailUrl(@Nullable Boolean isValidThumbnailUrl);

  public abstract void setOnClickArticle(@Nullable Action onClickArticle);

  @NonNull
  public static PartsNewsSmallThumbnailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsNewsSmallThumbnailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding tied to its root; when
    // attachToRoot is false, the parent only supplies layout parameters.
    return ViewDataBinding.<PartsNewsSmallThumbnailCardBinding>inflateInternal(inflater, R.layout.parts_news_small_thumbnail_card, root, attachToRoot, component);
  }

  @NonNull
  public static PartsNewsSmallThumbnailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsNewsSmallThumbnailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartsNewsSmallThumbnailCardBinding>inflateInternal(inflater, R.layout.parts_news_small_thumbnail_card, null, false, component);
  }

  @NonNull
  public static PartsNewsSmallThumbnailCardBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, such as a recycled list item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsNewsSmallThumbnailCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the view is the root of parts_news_small_thumbnail_card.
    return (PartsNewsSmallThumbnailCardBinding)bind(component, view, R.layout.parts_news_small_thumbnail_card);
  }
}
