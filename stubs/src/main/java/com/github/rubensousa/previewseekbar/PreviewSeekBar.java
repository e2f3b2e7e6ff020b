// Stand-in for previewseekbar 2.x's PreviewSeekBar (com.github.rubensousa:previewseekbar): a seek
// bar whose drags are reported to its preview listeners.
package com.github.rubensousa.previewseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.github.rubensousa.previewseekbar.base.PreviewView;

import java.util.ArrayList;
import java.util.List;

public class PreviewSeekBar extends AppCompatSeekBar implements PreviewView {
  private final List<OnPreviewChangeListener> listeners = new ArrayList<>();

  public PreviewSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        for (OnPreviewChangeListener listener : listeners) {
          listener.onPreview(PreviewSeekBar.this, progress, fromUser);
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        for (OnPreviewChangeListener listener : listeners) {
          listener.onStartPreview(PreviewSeekBar.this);
        }
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        for (OnPreviewChangeListener listener : listeners) {
          listener.onStopPreview(PreviewSeekBar.this);
        }
      }
    });
  }

  @Override
  public void addOnPreviewChangeListener(OnPreviewChangeListener listener) {
    listeners.add(listener);
  }
}
