/*
 * Declares the entry point Hilt uses to inject MovieView2's fields.
 */
package com.mellatro.ui.views.customview;

public interface MovieView2_GeneratedInjector {
  void injectMovieView2(MovieView2 movieView2);
}
