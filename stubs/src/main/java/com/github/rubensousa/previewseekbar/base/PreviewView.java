// Stand-in for previewseekbar 2.x's PreviewView (com.github.rubensousa:previewseekbar): a bar that
// tells listeners when a preview drag starts, moves and stops.
package com.github.rubensousa.previewseekbar.base;

public interface PreviewView {
  int getMax();

  void addOnPreviewChangeListener(OnPreviewChangeListener listener);

  interface OnPreviewChangeListener {
    void onStartPreview(PreviewView previewView);

    void onStopPreview(PreviewView previewView);

    void onPreview(PreviewView previewView, int progress, boolean fromUser);
  }
}
