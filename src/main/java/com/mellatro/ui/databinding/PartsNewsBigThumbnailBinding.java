/*
 * Declares the view holder for the large-thumbnail news card. It holds six view references: the
 * title, the publisher, the update time, a separator text, the article image and a replay image.
 * It also holds nine bindable values: the image URL and its headers, a play-icon flag, the title,
 * the publisher name, the publish date, an aspect ratio given as width and height, and a click
 * action. Getters return the stored values, the setters are abstract so a concrete class decides
 * how values reach the views, and static inflate and bind methods create instances for
 * R.layout.parts_news_big_thumbnail.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.R;

import java.util.Date;
import java.util.Map;

/**
 * The views are final and assigned once in the constructor; the m-prefixed fields stay null until
 * their setter is called.
 */
public abstract class PartsNewsBigThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final TextView dotText;

  @NonNull
  public final ImageView featuredArticleImage;

  @NonNull
  public final TextView featuredArticleTitle;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final ImageView replayImage;

  @NonNull
  public final TextView updated;

  @Bindable
  protected String mImageUrl;

  /**
   * The header map is bound alongside the image URL; null means no map has been set.
   */
  @Bindable
  protected Map<String, String> mHeaders;

  /**
   * Boxed Boolean, so it has three states: true, false, and null when unset.
   */
  @Bindable
  protected Boolean mNeedPlayIcon;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mPublisherName;

  @Bindable
  protected Date mPublishDate;

  /**
   * Width and height are separate boxed Integers, and either may be null independently of the
   * other.
   */
  @Bindable
  protected Integer mRatioWidth;

  @Bindable
  protected Integer mRatioHeight;

  @Bindable
  protected Action mOnClickArticle;

  /**
   * The view parameters are in alphabetical order of field name, the same order as the field
   * declarations.
   */
  protected PartsNewsBigThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dotText, ImageView featuredArticleImage, TextView featuredArticleTitle,
      TextView publisher, ImageView replayImage, TextView updated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotText = dotText;
    this.featuredArticleImage = featuredArticleImage;
    this.featuredArticleTitle = featuredArticleTitle;
    this.publisher = publisher;
    this.replayImage = replayImage;
    this.updated = updated;
  }

  /**
   * Returns the last value passed to setImageUrl, or null before any call; nothing is read from
   * the views.
   */
  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @Nullable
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
  public String getPublisherName() {
    return mPublisherName;
  }

  @Nullable
  public Date getPublishDate() {
    return mPublishDate;
  }

  @Nullable
  public Integer getRatioWidth() {
    return mRatioWidth;
  }

  @Nullable
  public Integer getRatioHeight() {
    return mRatioHeight;
  }

  @Nullable
  public Action getOnClickArticle() {
    return mOnClickArticle;
  }

  /**
   * There is one abstract setter for each of the nine bindable fields, and each accepts null.
   */
  public abstract void setHeaders(@Nullable Map<String, String> headers);

  public abstract void setOnClickArticle(@Nullable Action onClickArticle);

  public abstract void setTitle(@Nullable String title);

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setRatioWidth(@Nullable Integer ratioWidth);

  public abstract void setPublisherName(@Nullable String publisherName);

  public abstract void setRatioHeight(@Nullable Integer ratioHeight);

  public abstract void setNeedPlayIcon(@Nullable Boolean needPlayIcon);

  public abstract void setPublishDate(@Nullable Date publishDate);

  /**
   * With attachToRoot true the card is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static PartsNewsBigThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the non-deprecated forms pass
   * DataBindingUtil.getDefaultComponent() into this or the parentless variant.
   */
  @NonNull
  @Deprecated
  public static PartsNewsBigThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartsNewsBigThumbnailBinding>inflateInternal(inflater, R.layout.parts_news_big_thumbnail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself.
   */
  @NonNull
  public static PartsNewsBigThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsNewsBigThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartsNewsBigThumbnailBinding>inflateInternal(inflater, R.layout.parts_news_big_thumbnail, null, false, component);
  }

  /**
   * The view must be the root of a parts_news_big_thumbnail layout.
   */
  public static PartsNewsBigThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartsNewsBigThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartsNewsBigThumbnailBinding)bind(component, view, R.layout.parts_news_big_thumbnail);
  }
}
