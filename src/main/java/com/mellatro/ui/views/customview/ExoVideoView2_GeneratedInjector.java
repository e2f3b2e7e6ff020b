/*
 * Declares the entry point Hilt uses to inject ExoVideoView2's fields.
 */
package com.mellatro.ui.views.customview;

public interface ExoVideoView2_GeneratedInjector {
  void injectExoVideoView2(ExoVideoView2 exoVideoView2);
}
