/*
 * Declares one method that takes a MoviePickEmptyBottomSheetView to inject dependencies into.
 */
package com.mellatro.view.widget;

public interface MoviePickEmptyBottomSheetView_GeneratedInjector {
  void injectMoviePickEmptyBottomSheetView(MoviePickEmptyBottomSheetView moviePickEmptyBottomSheetView);
}
