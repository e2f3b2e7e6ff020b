/*
 * Exposes the seek bar, preview player and seek time text of view_ondemand_seekbar as public final
 * fields, each set once by the protected constructor from views a subclass finds. The static
 * inflate overloads build the binding through inflateInternal with the layout resource and the
 * default component.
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
 * Binding for R.layout.view_ondemand_seekbar.
 */
public abstract class ViewOndemandSeekbarBinding extends ViewDataBinding {
  /**
   * Typed as the previewseekbar library's PreviewSeekBar, so the exo_progress view in the layout
   * must be that class for the subclass's cast to succeed.
   */
  @NonNull
  public final com.github.rubensousa.previewseekbar.PreviewSeekBar exoProgress;

  @NonNull
  public final com.mellatro.view.widget.ExoVideoView previewPlayerView;

  @NonNull
  public final android.widget.TextView progressSeekTime;

  protected ViewOndemandSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.rubensousa.previewseekbar.PreviewSeekBar exoProgress,
      com.mellatro.view.widget.ExoVideoView previewPlayerView,
      android.widget.TextView progressSeekTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoProgress = exoProgress;
    this.previewPlayerView = previewPlayerView;
    this.progressSeekTime = progressSeekTime;
  }

  @NonNull
  public static ViewOndemandSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewOndemandSeekbarBinding>inflateInternal(inflater, R.layout.view_ondemand_seekbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOndemandSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewOndemandSeekbarBinding>inflateInternal(inflater, R.layout.view_ondemand_seekbar, null, false, DataBindingUtil.getDefaultComponent());
  }
}
