/*
 * Typed handle on the nine views of the activity_book_article layout: a web view, a header, a
 * footer, a loading frame and a footer menu with three button frames. The layout declares no
 * binding variables. The inflation and binding overloads converge on
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the short forms
 * add DataBindingUtil.getDefaultComponent(). The result is a concrete subclass that supplies the
 * view references.
 */
package com.mellatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.R;
import com.mellatro.view.widget.ScrollObservableWebView;
import com.mellatro.view.widget.book.BookArticleFooterView;
import com.mellatro.view.widget.header.TransparentableHeader;

public abstract class ActivityBookArticleBinding extends ViewDataBinding {
  @NonNull
  public final BookArticleFooterView footer;

  @NonNull
  public final FrameLayout footerCancelButton;

  @NonNull
  public final FrameLayout footerCopyUrlButton;

  @NonNull
  public final LinearLayout footerMenuBase;

  @NonNull
  public final FrameLayout footerMenuBg;

  @NonNull
  public final FrameLayout footerOpenBrowserButton;

  @NonNull
  public final TransparentableHeader header;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final ScrollObservableWebView webview;

  /**
   * Each parameter is stored unchanged in the matching final field. The subclass passes them cast
   * from its slot array, so each view in the layout must have the type declared here, or that cast
   * throws a ClassCastException.
   */
  protected ActivityBookArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookArticleFooterView footer, FrameLayout footerCancelButton,
      FrameLayout footerCopyUrlButton, LinearLayout footerMenuBase, FrameLayout footerMenuBg,
      FrameLayout footerOpenBrowserButton, TransparentableHeader header, FrameLayout loading,
      ScrollObservableWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.footerCancelButton = footerCancelButton;
    this.footerCopyUrlButton = footerCopyUrlButton;
    this.footerMenuBase = footerMenuBase;
    this.footerMenuBg = footerMenuBg;
    this.footerOpenBrowserButton = footerOpenBrowserButton;
    this.header = header;
    this.loading = loading;
    this.webview = webview;
  }

  @NonNull
  public static ActivityBookArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument form it calls
    // is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookArticleBinding>inflateInternal(inflater, R.layout.activity_book_article, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller adds the returned root to a container itself.
    return ViewDataBinding.<ActivityBookArticleBinding>inflateInternal(inflater, R.layout.activity_book_article, null, false, component);
  }

  @NonNull
  public static ActivityBookArticleBinding bind(@NonNull View view) {
    // For a view tree that already exists; no inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookArticleBinding)bind(component, view, R.layout.activity_book_article);
  }
}
