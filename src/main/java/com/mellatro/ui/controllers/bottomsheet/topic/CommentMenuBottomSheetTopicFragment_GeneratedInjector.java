package com.mellatro.ui.controllers.bottomsheet.topic;

// Marker interface indicating this Fragment can be Injected
public interface CommentMenuBottomSheetTopicFragment_GeneratedInjector {
  /**
   * Hilt's component implements this method to fill in the fragment's injected fields.
   */
  void injectCommentMenuBottomSheetTopicFragment(
      CommentMenuBottomSheetTopicFragment commentMenuBottomSheetTopicFragment);
}
