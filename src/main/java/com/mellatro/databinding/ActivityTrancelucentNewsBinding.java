/*
 * Exposes the single initialProgress view of the activity_trancelucent_news layout as a public
 * final field. Both static inflate methods go through ViewDataBinding.inflateInternal with the
 * default binding component and return the binding for that layout, whose subclass finds the view
 * and passes it to the protected constructor.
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
 * Binding for R.layout.activity_trancelucent_news.
 */
public abstract class ActivityTrancelucentNewsBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers need a cast before using any subclass methods.
   */
  @NonNull
  public final android.view.View initialProgress;

  protected ActivityTrancelucentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View initialProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.initialProgress = initialProgress;
  }

  @NonNull
  public static ActivityTrancelucentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityTrancelucentNewsBinding>inflateInternal(inflater, R.layout.activity_trancelucent_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrancelucentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityTrancelucentNewsBinding>inflateInternal(inflater, R.layout.activity_trancelucent_news, null, false, DataBindingUtil.getDefaultComponent());
  }
}
