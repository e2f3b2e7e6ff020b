/*
 * Declares the single method through which a CommentMenuBottomSheetEnterpriseFragment receives its
 * injected members.
 */
package com.mellatro.ui.controllers.bottomsheet.enterprise;

public interface CommentMenuBottomSheetEnterpriseFragment_GeneratedInjector {
  void injectCommentMenuBottomSheetEnterpriseFragment(
      CommentMenuBottomSheetEnterpriseFragment commentMenuBottomSheetEnterpriseFragment);
}
