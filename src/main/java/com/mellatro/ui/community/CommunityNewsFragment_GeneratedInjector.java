/*
 * Declares one method through which a component injects a CommunityNewsFragment.
 */
package com.mellatro.ui.community;

public interface CommunityNewsFragment_GeneratedInjector {
  void injectCommunityNewsFragment(CommunityNewsFragment communityNewsFragment);
}
