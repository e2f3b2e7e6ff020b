/*
 * Declares the typed binding for the news-summary no-comment row, which exposes a frame root, a
 * divider, a title, a user count and five user icons. Instances come from the inflate overloads,
 * which build the layout, or from bind, which wraps existing views. Each overload without a
 * component supplies DataBindingUtil's default and forwards to the one that takes a component.
 * That overload then calls ViewDataBinding with this layout's id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

public abstract class RowNewsSummaryNocommentBinding extends ViewDataBinding {
  /**
   * This is the layout root: the subclass passes slot 0 of its view lookup here.
   */
  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public final View divider;

  /**
   * The name nocommentTitie matches the layout id nocomment_titie used by the subclass's lookup.
   * Renaming one without the other would break the mapping.
   */
  @NonNull
  public final TextView nocommentTitie;

  @NonNull
  public final TextView userCount;

  /**
   * The subclass fills userIcon1 through userIcon5 from slots 6 down to 2, so the icon number and
   * the slot number run in opposite directions.
   */
  @NonNull
  public final ImageView userIcon1;

  @NonNull
  public final ImageView userIcon2;

  @NonNull
  public final ImageView userIcon3;

  @NonNull
  public final ImageView userIcon4;

  @NonNull
  public final ImageView userIcon5;

  /**
   * The views must arrive in this exact order, since each parameter is assigned to the field with
   * the same name.
   */
  protected RowNewsSummaryNocommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout baseContainer, View divider, TextView nocommentTitie,
      TextView userCount, ImageView userIcon1, ImageView userIcon2, ImageView userIcon3,
      ImageView userIcon4, ImageView userIcon5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
    this.divider = divider;
    this.nocommentTitie = nocommentTitie;
    this.userCount = userCount;
    this.userIcon1 = userIcon1;
    this.userIcon2 = userIcon2;
    this.userIcon3 = userIcon3;
    this.userIcon4 = userIcon4;
    this.userIcon5 = userIcon5;
  }

  @NonNull
  public static RowNewsSummaryNocommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers don't need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsSummaryNocommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to the parent only when attachToRoot is true.
    return ViewDataBinding.<RowNewsSummaryNocommentBinding>inflateInternal(inflater, R.layout.row_news_summary_nocomment, root, attachToRoot, component);
  }

  @NonNull
  public static RowNewsSummaryNocommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsSummaryNocommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a view.
    return ViewDataBinding.<RowNewsSummaryNocommentBinding>inflateInternal(inflater, R.layout.row_news_summary_nocomment, null, false, component);
  }

  public static RowNewsSummaryNocommentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNewsSummaryNocommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view was inflated from row_news_summary_nocomment, since the result is cast to
    // this type.
    return (RowNewsSummaryNocommentBinding)bind(component, view, R.layout.row_news_summary_nocomment);
  }
}
