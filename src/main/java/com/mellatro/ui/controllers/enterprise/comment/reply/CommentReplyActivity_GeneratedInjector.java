/*
 * Declares one method injecting dependencies into a CommentReplyActivity.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply;

public interface CommentReplyActivity_GeneratedInjector {
  void injectCommentReplyActivity(CommentReplyActivity commentReplyActivity);
}
