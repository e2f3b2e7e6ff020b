/*
 * Declares one method injecting dependencies into a CommentReplyFragment.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply;

public interface CommentReplyFragment_GeneratedInjector {
  void injectCommentReplyFragment(CommentReplyFragment commentReplyFragment);
}
