// Stand-in for previewseekbar 2.x's PreviewSeekBarLayout (com.github.rubensousa:previewseekbar): a
// layout holding a PreviewSeekBar and a preview frame (its first other child) that it moves over
// the thumb while the bar is dragged.
package com.github.rubensousa.previewseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.github.rubensousa.previewseekbar.base.PreviewView;

public class PreviewSeekBarLayout extends RelativeLayout {
  private PreviewSeekBar seekBar;
  private View frame;

  public PreviewSeekBarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof PreviewSeekBar && seekBar == null) {
        seekBar = (PreviewSeekBar) child;
      } else if (frame == null) {
        frame = child;
      }
    }
    if (seekBar == null || frame == null) {
      return;
    }
    setupMargins();
    seekBar.addOnPreviewChangeListener(new PreviewView.OnPreviewChangeListener() {
      @Override
      public void onStartPreview(PreviewView previewView) {
      }

      @Override
      public void onStopPreview(PreviewView previewView) {
      }

      @Override
      public void onPreview(PreviewView previewView, int progress, boolean fromUser) {
        int track = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
        float thumb = seekBar.getLeft() + seekBar.getPaddingLeft() + track * progress / (float) Math.max(1, seekBar.getMax());
        float left = Math.max(0, Math.min(thumb - frame.getWidth() / 2f, getWidth() - frame.getWidth()));
        frame.setTranslationX(left - frame.getLeft());
      }
    });
  }

  /** Insets the preview frame by the thumb's offset on both sides, so it stays over the track. */
  protected void setupMargins() {
    ViewGroup.LayoutParams params = frame.getLayoutParams();
    if (params instanceof MarginLayoutParams) {
      ((MarginLayoutParams) params).leftMargin = seekBar.getThumbOffset();
      ((MarginLayoutParams) params).rightMargin = seekBar.getThumbOffset();
      frame.setLayoutParams(params);
    }
  }
}
