/*
 * Declares the typed binding for the no-comments community row, with the two message layouts, the
 * pick button and the request text as public fields. Callers get an instance in one of two ways:
 * an inflate overload builds the views from the layout, and bind wraps views that already exist.
 * Every overload that omits a component passes DataBindingUtil's default component to the overload
 * that takes one. That overload then calls into ViewDataBinding with this layout's id.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;

/**
 * The class is abstract, and the concrete subclass supplies the rebind logic and fills these
 * fields from its view lookup.
 */
public abstract class RowNewsSummaryCommunityNoCommentsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout massageForMember;

  @NonNull
  public final LinearLayout massageForOwner;

  @NonNull
  public final Button pickButton;

  @NonNull
  public final TextView requestFirstCommentText;

  /**
   * The order of the view parameters is fixed: the subclass passes member layout, owner layout,
   * button, then text, and swapping them would assign views to the wrong fields.
   */
  protected RowNewsSummaryCommunityNoCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout massageForMember, LinearLayout massageForOwner,
      Button pickButton, TextView requestFirstCommentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.massageForMember = massageForMember;
    this.massageForOwner = massageForOwner;
    this.pickButton = pickButton;
    this.requestFirstCommentText = requestFirstCommentText;
  }

  @NonNull
  public static RowNewsSummaryCommunityNoCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component so that callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsSummaryCommunityNoCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent. It attaches the layout to that
    // parent only when attachToRoot is true.
    return ViewDataBinding.<RowNewsSummaryCommunityNoCommentsBinding>inflateInternal(inflater, R.layout.row_news_summary_community_no_comments, root, attachToRoot, component);
  }

  @NonNull
  public static RowNewsSummaryCommunityNoCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsSummaryCommunityNoCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<RowNewsSummaryCommunityNoCommentsBinding>inflateInternal(inflater, R.layout.row_news_summary_community_no_comments, null, false, component);
  }

  public static RowNewsSummaryCommunityNoCommentsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNewsSummaryCommunityNoCommentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout, so that the returned binding
    // is of this type.
    return (RowNewsSummaryCommunityNoCommentsBinding)bind(component, view, R.layout.row_news_summary_community_no_comments);
  }
}
