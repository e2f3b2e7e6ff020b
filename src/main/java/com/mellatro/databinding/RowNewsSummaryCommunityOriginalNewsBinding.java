/*
 * Declares the typed binding for the community original-news row, which exposes fourteen views as
 * public final fields. These include a full comments group with five faces and a description, a
 * smaller group with two faces and its own description, a button and a divider. As in the other
 * row bindings, the overloads without a component forward DataBindingUtil's default to the
 * overloads that take one. Those call ViewDataBinding's inflateInternal or bind with this layout's
 * id, and the result comes back cast to this type.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * The concrete subclass fills every field once in its constructor, and none of them is reassigned
 * afterwards.
 */
public abstract class RowNewsSummaryCommunityOriginalNewsBinding extends ViewDataBinding {
  /**
   * This is the layout root itself: the subclass passes slot 0 from its view lookup here, so no
   * separate root field is needed.
   */
  @NonNull
  public final LinearLayout baseContainer;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView face1;

  @NonNull
  public final ImageView face2;

  @NonNull
  public final ImageView face3;

  @NonNull
  public final ImageView face4;

  @NonNull
  public final ImageView face5;

  /**
   * Together with fewerFace1, fewerFace2 and fewerDescription, this forms a second group of views
   * that sits alongside commentsLayout and its five faces. Each group has its own views.
   */
  @NonNull
  public final LinearLayout fewerCommentsLayout;

  @NonNull
  public final TextView fewerDescription;

  @NonNull
  public final ImageView fewerFace1;

  @NonNull
  public final ImageView fewerFace2;

  /**
   * This field is filled from the last slot, 13, in the subclass's view lookup.
   */
  @NonNull
  public final Button originalNewsButton;

  @NonNull
  public final FrameLayout sectionDivider;

  /**
   * The parameter order is alphabetical by field name and must match the order of arguments in the
   * subclass's super call, or views would land in the wrong fields.
   */
  protected RowNewsSummaryCommunityOriginalNewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout baseContainer, LinearLayout commentsLayout,
      TextView description, ImageView face1, ImageView face2, ImageView face3, ImageView face4,
      ImageView face5, LinearLayout fewerCommentsLayout, TextView fewerDescription,
      ImageView fewerFace1, ImageView fewerFace2, Button originalNewsButton,
      FrameLayout sectionDivider) {
    // Passes the local field count through to ViewDataBinding, which sizes its observable-field
    // tracking from it; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
    this.commentsLayout = commentsLayout;
    this.description = description;
    this.face1 = face1;
    this.face2 = face2;
    this.face3 = face3;
    this.face4 = face4;
    this.face5 = face5;
    this.fewerCommentsLayout = fewerCommentsLayout;
    this.fewerDescription = fewerDescription;
    this.fewerFace1 = fewerFace1;
    this.fewerFace2 = fewerFace2;
    this.originalNewsButton = originalNewsButton;
    this.sectionDivider = sectionDivider;
  }

  @NonNull
  public static RowNewsSummaryCommunityOriginalNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsSummaryCommunityOriginalNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new root is added to the parent depends on attachToRoot. When it is false, the
    // parent is used only for layout parameters.
    return ViewDataBinding.<RowNewsSummaryCommunityOriginalNewsBinding>inflateInternal(inflater, R.layout.row_news_summary_community_original_news, root, attachToRoot, component);
  }

  @NonNull
  public static RowNewsSummaryCommunityOriginalNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsSummaryCommunityOriginalNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root comes back detached, and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<RowNewsSummaryCommunityOriginalNewsBinding>inflateInternal(inflater, R.layout.row_news_summary_community_original_news, null, false, component);
  }

  public static RowNewsSummaryCommunityOriginalNewsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNewsSummaryCommunityOriginalNewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout for the cast to this type to hold.
    return (RowNewsSummaryCommunityOriginalNewsBinding)bind(component, view, R.layout.row_news_summary_community_original_news);
  }
}
