/*
 * Abstract binding for row_resume_audio_play_episode with no view fields and no inflate factories;
 * its constructor only forwards the component, root and field count to ViewDataBinding.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.row_resume_audio_play_episode.
 */
public abstract class RowResumeAudioPlayEpisodeBinding extends ViewDataBinding {
  protected RowResumeAudioPlayEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
