/*
 * Holds typed references to the views of the activity_watch layout, from the pager, tab strip and
 * headers to the footer menu rows and their check icons, and offers static calls that build them.
 * Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload ends in the
 * base bind, both with R.layout.activity_watch. The library then returns the concrete subclass for
 * that layout, which fills the fields. The fields are final and set once in the constructor, so
 * callers read them right after inflation.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mellatro.R;
import com.mellatro.view.widget.FontFitTextView;
import com.mellatro.view.widget.header.Header;

/**
 * The constructor is protected, so code outside this package obtains instances through inflate or
 * bind, which hand back the subclass that locates the views.
 */
public abstract class ActivityWatchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView allCheck;
    @NonNull
    public final ImageView articleCheck;
    @NonNull
    public final ImageView commentCheck;
    @NonNull
    public final TextView commentUnreadCountText;
    @NonNull
    public final FrameLayout commentUnreadIcon;
    @NonNull
    public final RelativeLayout followButton;
    @NonNull
    public final ImageView followIcon;
    @NonNull
    public final ProgressBar followProgress;
    @NonNull
    public final TextView followText;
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
    @NonNull
    public final Header header;
    @NonNull
    public final FontFitTextView keywordTitle;
    @NonNull
    public final FontFitTextView minKeywordTitle;
    @NonNull
    public final TextView newsUnreadCountText;
    @NonNull
    public final FrameLayout newsUnreadIcon;
    @NonNull
    public final ImageView nothingCheck;
    @NonNull
    public final RelativeLayout noticeButton;
    @NonNull
    public final ImageView noticeIcon;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final FrameLayout subHeader;
    @NonNull
    public final TabLayout tabContainer;
    @NonNull
    public final RelativeLayout topContainer;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Receives views the subclass has already found and stores them one to one. The parameters are
     * in alphabetical order of field name, from allCheck to viewPager, not in layout order. Many
     * share the FrameLayout or ImageView type, so a subclass passing them in the wrong order would
     * still compile.
     */
    protected ActivityWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView allCheck, ImageView articleCheck, ImageView commentCheck,
        TextView commentUnreadCountText, FrameLayout commentUnreadIcon,
        RelativeLayout followButton, ImageView followIcon, ProgressBar followProgress,
        TextView followText, FrameLayout footerCancel, FrameLayout footerMenuAll,
        FrameLayout footerMenuArticleOnly, LinearLayout footerMenuBase, FrameLayout footerMenuBg,
        FrameLayout footerMenuCommentOnly, FrameLayout footerMenuNothing, Header header,
        FontFitTextView keywordTitle, FontFitTextView minKeywordTitle,
        TextView newsUnreadCountText, FrameLayout newsUnreadIcon, ImageView nothingCheck,
        RelativeLayout noticeButton, ImageView noticeIcon, TextView noticeText,
        FrameLayout subHeader, TabLayout tabContainer, RelativeLayout topContainer,
        ViewPager viewPager) {
        // _localFieldCount is the number of observable fields the base class tracks for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.allCheck = allCheck;
        this.articleCheck = articleCheck;
        this.commentCheck = commentCheck;
        this.commentUnreadCountText = commentUnreadCountText;
        this.commentUnreadIcon = commentUnreadIcon;
        this.followButton = followButton;
        this.followIcon = followIcon;
        this.followProgress = followProgress;
        this.followText = followText;
        this.footerCancel = footerCancel;
        this.footerMenuAll = footerMenuAll;
        this.footerMenuArticleOnly = footerMenuArticleOnly;
        this.footerMenuBase = footerMenuBase;
        this.footerMenuBg = footerMenuBg;
        this.footerMenuCommentOnly = footerMenuCommentOnly;
        this.footerMenuNothing = footerMenuNothing;
        this.header = header;
        this.keywordTitle = keywordTitle;
        this.minKeywordTitle = minKeywordTitle;
        this.newsUnreadCountText = newsUnreadCountText;
        this.newsUnreadIcon = newsUnreadIcon;
        this.nothingCheck = nothingCheck;
        this.noticeButton = noticeButton;
        this.noticeIcon = noticeIcon;
        this.noticeText = noticeText;
        this.subHeader = subHeader;
        this.tabContainer = tabContainer;
        this.topContainer = topContainer;
        this.viewPager = viewPager;
    }

  @NonNull
  public static ActivityWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered process-wide through DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters for the top element, and a null root leaves its layout_ attributes
    // unresolved.
    return ViewDataBinding.<ActivityWatchBinding>inflateInternal(inflater, R.layout.activity_watch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() itself,
    // for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot mean the returned tree is detached and belongs to the
    // caller.
    return ViewDataBinding.<ActivityWatchBinding>inflateInternal(inflater, R.layout.activity_watch, null, false, component);
  }

  public static ActivityWatchBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_watch instead of inflating a new one. The
    // view is expected to be that tree's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method returns ViewDataBinding, and the cast holds only when the layout id resolves
    // to a subclass of this type.
    return (ActivityWatchBinding)bind(component, view, R.layout.activity_watch);
  }
}
