/*
 * Holds typed references to the five id-bearing views of row_recommend_topic and offers static
 * inflate factories. Each factory calls ViewDataBinding.inflateInternal with the layout resource
 * and the default binding component, and that call builds the concrete subclass. The subclass
 * looks the views up and passes them to the protected constructor, which stores them in final
 * fields, so every field is set once the binding exists.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * Binding for R.layout.row_recommend_topic.
 */
public abstract class RowRecommendTopicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView pickedUserIcon;

  @NonNull
  public final android.widget.TextView topickBody;

  @NonNull
  public final android.widget.ImageView topickCoverImage;

  @NonNull
  public final android.widget.TextView topickTitle;

  @NonNull
  public final android.widget.TextView topickUserName;

  protected RowRecommendTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView pickedUserIcon,
      android.widget.TextView topickBody,
      android.widget.ImageView topickCoverImage,
      android.widget.TextView topickTitle,
      android.widget.TextView topickUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickedUserIcon = pickedUserIcon;
    this.topickBody = topickBody;
    this.topickCoverImage = topickCoverImage;
    this.topickTitle = topickTitle;
    this.topickUserName = topickUserName;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root, if non-null, only
   * supplies layout params and the caller adds the view.
   */
  @NonNull
  public static RowRecommendTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RowRecommendTopicBinding>inflateInternal(inflater, R.layout.row_recommend_topic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null parent and attachToRoot false, so the caller must
   * attach the returned root view itself.
   */
  @NonNull
  public static RowRecommendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowRecommendTopicBinding>inflateInternal(inflater, R.layout.row_recommend_topic, null, false, DataBindingUtil.getDefaultComponent());
  }
}
