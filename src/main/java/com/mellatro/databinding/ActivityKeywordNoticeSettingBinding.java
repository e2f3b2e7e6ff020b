/*
 * Holds typed references to fifteen views of the activity_keyword_notice_setting layout: a Header,
 * a RecyclerView, a ProgressBar, four ImageViews, one LinearLayout and seven FrameLayouts. A
 * subclass passes the views to the protected constructor, which assigns each to a final field of
 * the same name, so the references are fixed once the binding exists. The static inflate overloads
 * without a component, and the bind overload without one, use
 * DataBindingUtil.getDefaultComponent(). They forward to the deprecated overloads, which hand the
 * layout id to ViewDataBinding and cast the result to this type.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.view.widget.header.Header;

public abstract class ActivityKeywordNoticeSettingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView allCheck;

  @NonNull
  public final ImageView articleCheck;

  @NonNull
  public final ImageView commentCheck;

  @NonNull
  public final FrameLayout footerCancel;

  @NonNull
  public final FrameLayout footerMenuAll;

  @NonNull
  public final FrameLayout footerMenuArticleOnly;

  @NonNull
  public final LinearLayout footerMenuBase;

  @NonNull
  public final FrameLayout footerMenuBg;

  @NonNull
  public final FrameLayout footerMenuCommentOnly;

  @NonNull
  public final FrameLayout footerMenuNothing;

  /**
   * Typed as the Header widget from com.mellatro.view.widget.header, not the WizardHeader that the
   * edit profile binding uses.
   */
  @NonNull
  public final Header header;

  /**
   * No adapter or layout manager is set in this class; whoever uses the binding must attach them
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final ImageView nothingCheck;

  @NonNull
  public final ProgressBar progress;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass the fifteen views in
   * exactly this sequence. Seven are FrameLayouts and four are ImageViews, so swapping two of the
   * same type still compiles but puts the wrong view in a field.
   */
  protected ActivityKeywordNoticeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView allCheck, ImageView articleCheck, ImageView commentCheck,
      FrameLayout footerCancel, FrameLayout footerMenuAll, FrameLayout footerMenuArticleOnly,
      LinearLayout footerMenuBase, FrameLayout footerMenuBg, FrameLayout footerMenuCommentOnly,
      FrameLayout footerMenuNothing, Header header, RecyclerView list, FrameLayout loading,
      ImageView nothingCheck, ProgressBar progress) {
    // Java requires the base constructor to run before any of the field assignments below.
    super(_bindingComponent, _root, _localFieldCount);
    this.allCheck = allCheck;
    this.articleCheck = articleCheck;
    this.commentCheck = commentCheck;
    this.footerCancel = footerCancel;
    this.footerMenuAll = footerMenuAll;
    this.footerMenuArticleOnly = footerMenuArticleOnly;
    this.footerMenuBase = footerMenuBase;
    this.footerMenuBg = footerMenuBg;
    this.footerMenuCommentOnly = footerMenuCommentOnly;
    this.footerMenuNothing = footerMenuNothing;
    this.header = header;
    this.list = list;
    this.loading = loading;
    this.nothingCheck = nothingCheck;
    this.progress = progress;
  }

  @NonNull
  public static ActivityKeywordNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKeywordNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only to resolve layout
    // parameters for the layout's top view.
    return ViewDataBinding.<ActivityKeywordNoticeSettingBinding>inflateInternal(inflater, R.layout.activity_keyword_notice_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeywordNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKeywordNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must place getRoot() into a hierarchy
    // itself.
    return ViewDataBinding.<ActivityKeywordNoticeSettingBinding>inflateInternal(inflater, R.layout.activity_keyword_notice_setting, null, false, component);
  }

  public static ActivityKeywordNoticeSettingBinding bind(@NonNull View view) {
    // For a view already inflated from activity_keyword_notice_setting; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeywordNoticeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's generic result, obtained for this layout's id, to this binding type.
    return (ActivityKeywordNoticeSettingBinding)bind(component, view, R.layout.activity_keyword_notice_setting);
  }
}
