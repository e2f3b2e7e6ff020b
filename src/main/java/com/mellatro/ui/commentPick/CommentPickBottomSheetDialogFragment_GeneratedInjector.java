/*
 * Declares one method through which a component injects a CommentPickBottomSheetDialogFragment.
 */
package com.mellatro.ui.commentPick;

public interface CommentPickBottomSheetDialogFragment_GeneratedInjector {
  void injectCommentPickBottomSheetDialogFragment(
      CommentPickBottomSheetDialogFragment commentPickBottomSheetDialogFragment);
}
