/*
 * Holds the progress bar and web view of the activity_daccount layout as final fields, which the
 * constructor fills once from views a subclass has already found. The static inflate methods
 * inflate that layout through the default binding component and return the binding typed as this
 * class.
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
 * Binding for R.layout.activity_daccount.
 */
public abstract class ActivityDaccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.webkit.WebView webView;

  protected ActivityDaccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityDaccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityDaccountBinding>inflateInternal(inflater, R.layout.activity_daccount, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDaccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root stays detached and LayoutInflater ignores
    // its layout_ attributes; use the three-argument form to attach it.
    return ViewDataBinding.<ActivityDaccountBinding>inflateInternal(inflater, R.layout.activity_daccount, null, false, DataBindingUtil.getDefaultComponent());
  }
}
