/*
 * Holds the footer and the custom WebView of the web-view screen, together with the
 * WebViewViewModel they are bound to. A concrete subclass fills the fields through the constructor
 * and implements setViewModel. The inflate methods build that subclass from fragment_web_view with
 * the default binding component.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;

/**
 * Binding for R.layout.fragment_web_view.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout footer;

  /**
   * The type is the app's own WebView class from views.customview, not android.webkit.WebView, so
   * code reading this field gets that class's API.
   */
  @NonNull
  public final com.mellatro.ui.views.customview.WebView webView;

  @Bindable
  protected com.mellatro.ui.controllers.common.WebViewViewModel mViewModel;

  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout footer,
      com.mellatro.ui.views.customview.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable com.mellatro.ui.controllers.common.WebViewViewModel viewModel);

  @Nullable
  public com.mellatro.ui.controllers.common.WebViewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies the layout parameters, and the view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() in a container
   * itself.
   */
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, DataBindingUtil.getDefaultComponent());
  }
}
