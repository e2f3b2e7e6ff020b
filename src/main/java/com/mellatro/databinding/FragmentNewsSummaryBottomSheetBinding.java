/*
 * Declares the thirteen views of fragment_news_summary_bottom_sheet as public final fields,
 * covering the web view with its header and background, the video and non-video frames, the pay
 * wall, the follow view, the comment sheet and the controls. It also offers two inflate factories
 * that use the default binding component. The subclass constructor supplies every field, in the
 * order of the constructor parameters.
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
 * Binding for R.layout.fragment_news_summary_bottom_sheet.
 */
public abstract class FragmentNewsSummaryBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton backButton;

  @NonNull
  public final android.widget.TextView bodyUrl;

  @NonNull
  public final com.mellatro.view.widget.CommentBottomSheetView commentBaseContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final com.mellatro.ui.news.ForceFollowAndReadView forceFollowView;

  @NonNull
  public final android.widget.FrameLayout nonVideoLayout;

  @NonNull
  public final com.mellatro.ui.news.NewsSummaryPayWallView payWallView;

  @NonNull
  public final android.widget.ProgressBar progressbar;

  /**
   * share, webHeader and webViewBg are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final android.view.View share;

  @NonNull
  public final android.widget.FrameLayout videoLayout;

  @NonNull
  public final android.view.View webHeader;

  /**
   * The web view has the app's ScrollObservableWebView type, so the subclass cast fails if the
   * layout places another class at that id.
   */
  @NonNull
  public final com.mellatro.view.widget.ScrollObservableWebView webView;

  @NonNull
  public final android.view.View webViewBg;

  protected FragmentNewsSummaryBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton backButton,
      android.widget.TextView bodyUrl,
      com.mellatro.view.widget.CommentBottomSheetView commentBaseContainer,
      androidx.constraintlayout.widget.ConstraintLayout container,
      com.mellatro.ui.news.ForceFollowAndReadView forceFollowView,
      android.widget.FrameLayout nonVideoLayout,
      com.mellatro.ui.news.NewsSummaryPayWallView payWallView,
      android.widget.ProgressBar progressbar,
      android.view.View share,
      android.widget.FrameLayout videoLayout,
      android.view.View webHeader,
      com.mellatro.view.widget.ScrollObservableWebView webView,
      android.view.View webViewBg) {
    // The arguments are stored in the order the subclass passes them; swapping two parameters of
    // the same type, such as share and webHeader, would compile but mix up the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bodyUrl = bodyUrl;
    this.commentBaseContainer = commentBaseContainer;
    this.container = container;
    this.forceFollowView = forceFollowView;
    this.nonVideoLayout = nonVideoLayout;
    this.payWallView = payWallView;
    this.progressbar = progressbar;
    this.share = share;
    this.videoLayout = videoLayout;
    this.webHeader = webHeader;
    this.webView = webView;
    this.webViewBg = webViewBg;
  }

  @NonNull
  public static FragmentNewsSummaryBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root lends layout parameters to the inflated view, and attachToRoot decides whether the view
    // is also added to it.
    return ViewDataBinding.<FragmentNewsSummaryBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_news_summary_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsSummaryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentNewsSummaryBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_news_summary_bottom_sheet, null, false, DataBindingUtil.getDefaultComponent());
  }
}
