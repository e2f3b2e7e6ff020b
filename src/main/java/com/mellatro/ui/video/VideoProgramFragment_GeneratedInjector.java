/*
 * Declares the entry point Hilt uses to inject VideoProgramFragment's fields.
 */
package com.mellatro.ui.video;

public interface VideoProgramFragment_GeneratedInjector {
  void injectVideoProgramFragment(VideoProgramFragment videoProgramFragment);
}
