/*
 * Declares one method through which a component injects a CommunityPickDialogFragment.
 */
package com.mellatro.ui.community.urlpost;

public interface CommunityPickDialogFragment_GeneratedInjector {
  void injectCommunityPickDialogFragment(CommunityPickDialogFragment communityPickDialogFragment);
}
