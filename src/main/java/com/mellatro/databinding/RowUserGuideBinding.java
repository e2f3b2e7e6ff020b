/*
 * Typed holder for the five views of the row_user_guide layout: an ImageView inside a FrameLayout,
 * a RoundedCornerView, a KeepAspectRatioImageWithGifAnimView and a section header view. The
 * constructor stores them once in public final fields. Every static inflate or bind overload ends
 * in the library's inflateInternal or bind with R.layout.row_user_guide, so callers get back the
 * binding the library maps to that id.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView;
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView;
import com.mellatro.renewal.onefeed.widget.RoundedCornerView;

public abstract class RowUserGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout closeContainer;

  @NonNull
  public final RoundedCornerView contentContainer;

  @NonNull
  public final KeepAspectRatioImageWithGifAnimView imageUrl;

  @NonNull
  public final FeedModuleSectionHeaderView sectionHeader;

  /**
   * Parameter order is the contract with the subclass, which maps its array slots onto it.
   */
  protected RowUserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, FrameLayout closeContainer, RoundedCornerView contentContainer,
      KeepAspectRatioImageWithGifAnimView imageUrl,
      FeedModuleSectionHeaderView sectionHeader) {
    // Parent setup comes first; the subclass passes zero observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.closeContainer = closeContainer;
    this.contentContainer = contentContainer;
    this.imageUrl = imageUrl;
    this.sectionHeader = sectionHeader;
  }

  @NonNull
  public static RowUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params; attachToRoot true also adds the row to it.
    return ViewDataBinding.<RowUserGuideBinding>inflateInternal(inflater, R.layout.row_user_guide, root, attachToRoot, component);
  }

  @NonNull
  public static RowUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: layout_ attributes on the top view are dropped.
    return ViewDataBinding.<RowUserGuideBinding>inflateInternal(inflater, R.layout.row_user_guide, null, false, component);
  }

  @NonNull
  public static RowUserGuideBinding bind(@NonNull View view) {
    // Wraps an existing row_user_guide tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowUserGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the general binding type.
    return (RowUserGuideBinding)bind(component, view, R.layout.row_user_guide);
  }
}
