package com.mellatro.ui.controllers.bottomsheet.pick;

// Marker interface indicating this Fragment can be Injected
public interface CommentPickMenuBottomSheetFragment_GeneratedInjector {
  /**
   * Hilt's component implements this method to fill in the fragment's injected fields.
   */
  void injectCommentPickMenuBottomSheetFragment(CommentPickMenuBottomSheetFragment commentPickMenuBottomSheetFragment);
}
