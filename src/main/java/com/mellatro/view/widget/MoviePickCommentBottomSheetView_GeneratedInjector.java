/*
 * Declares one method that takes a MoviePickCommentBottomSheetView to inject dependencies into.
 */
package com.mellatro.view.widget;

public interface MoviePickCommentBottomSheetView_GeneratedInjector {
  void injectMoviePickCommentBottomSheetView(MoviePickCommentBottomSheetView moviePickCommentBottomSheetView);
}
