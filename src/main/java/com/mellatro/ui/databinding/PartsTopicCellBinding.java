/*
 * Typed entry point for the parts_topic_cell layout, exposing five views (divider, iconImage,
 * membersCount, textMember, topicTitle) and five bindable values: three strings, a Boolean and an
 * Action. Inflate and bind overloads resolve to ViewDataBinding with this layout id, filling in
 * DataBindingUtil's default component when none is given. Values enter through the abstract
 * setters, which the implementing class pairs with a dirty bit and a rebind request; the getters
 * return the stored fields.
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

public abstract class PartsTopicCellBinding extends ViewDataBinding {
  @NonNull
  public static PartsTopicCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PartsTopicCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartsTopicCellBinding>inflateInternal(inflater, R.layout.parts_topic_cell, root, attachToRoot, component);
  }

  @NonNull
  public static PartsTopicCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PartsTopicCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartsTopicCellBinding>inflateInternal(inflater, R.layout.parts_topic_cell, null, false, component);
  }

  public static PartsTopicCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PartsTopicCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartsTopicCellBinding)bind(component, view, R.layout.parts_topic_cell);
  }

  /**
   * Strings are kept as given: the URL is passed on as text and memberCounts is already a String,
   * so any number formatting must happen before the setter is called.
   */
  @Bindable
  protected String mIconImageUrl;

  @Bindable
  protected String mTopicName;

  @Bindable
  protected String mMemberCounts;

  /**
   * Boxed so it can be null; the conversion that consumes it decides what null means for the
   * divider.
   */
  @Bindable
  protected Boolean mIsNeedDivider;

  /**
   * The implementation turns this callback into a click listener on the root view; null is
   * allowed.
   */
  @Nullable
  @Bindable
  protected Action mOnClick;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView membersCount;

  /**
   * textMember is exposed here, but no bindable value drives it.
   */
  @NonNull
  public final TextView textMember;

  @NonNull
  public final TextView topicTitle;

  /**
   * Argument order must match the implementation's slot order; three arguments share the TextView
   * type, so a swap among them would still compile.
   */
  protected PartsTopicCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView iconImage, TextView membersCount, TextView textMember,
      TextView topicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.iconImage = iconImage;
    this.membersCount = membersCount;
    this.textMember = textMember;
    this.topicTitle = topicTitle;
  }

  public abstract void setIconImageUrl(@Nullable String iconImageUrl);

  /**
   * Each getter returns the last value passed to its setter, or null before any call.
   */
  @Nullable
  public String getIconImageUrl() {
    return mIconImageUrl;
  }

  public abstract void setTopicName(@Nullable String topicName);

  @Nullable
  public String getTopicName() {
    return mTopicName;
  }

  public abstract void setMemberCounts(@Nullable String memberCounts);

  @Nullable
  public String getMemberCounts() {
    return mMemberCounts;
  }

  public abstract void setIsNeedDivider(@Nullable Boolean isNeedDivider);

  @Nullable
  public Boolean getIsNeedDivider() {
    return mIsNeedDivider;
  }

  public abstract void setOnClick(@Nullable Action onClick);

  @Nullable
  public Action getOnClick() {
    return mOnClick;
  }
}
