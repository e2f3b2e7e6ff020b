/*
 * Declares one method that injects dependencies into a CommunityCommentDialogFragment.
 */
package com.mellatro.ui.controllers.enterprise.comment;

public interface CommunityCommentDialogFragment_GeneratedInjector {
  void injectCommunityCommentDialogFragment(CommunityCommentDialogFragment communityCommentDialogFragment);
}
