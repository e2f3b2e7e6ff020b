/*
 * Declares the binding type for row_episode_audio_header with no view fields. Its only factory
 * inflates the layout through ViewDataBinding.inflateInternal using the default
 * DataBindingComponent.
 */
package com.mellatro.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mellatro.R;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for R.layout.row_episode_audio_header.
 */
public abstract class RowEpisodeAudioHeaderBinding extends ViewDataBinding {
  protected RowEpisodeAudioHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowEpisodeAudioHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new row is added to root or only takes layout params from
    // it.
    return ViewDataBinding.<RowEpisodeAudioHeaderBinding>inflateInternal(inflater, R.layout.row_episode_audio_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
