/*
 * Abstract binding for activity_book_info that exposes its header and web view. The static inflate
 * methods inflate that layout with the default DataBindingComponent and return the concrete
 * binding that ViewDataBinding builds for it.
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
 * Binding for R.layout.activity_book_info.
 */
public abstract class ActivityBookInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.mellatro.view.widget.header.Header header;

  @NonNull
  public final com.mellatro.view.widget.ScrollObservableWebView webview;

  /**
   * _localFieldCount is the number of observed fields; ActivityBookInfoBindingImpl passes 0.
   */
  protected ActivityBookInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mellatro.view.widget.header.Header header,
      com.mellatro.view.widget.ScrollObservableWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.webview = webview;
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated layout.
    return ViewDataBinding.<ActivityBookInfoBinding>inflateInternal(inflater, R.layout.activity_book_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from one.
    return ViewDataBinding.<ActivityBookInfoBinding>inflateInternal(inflater, R.layout.activity_book_info, null, false, DataBindingUtil.getDefaultComponent());
  }
}
