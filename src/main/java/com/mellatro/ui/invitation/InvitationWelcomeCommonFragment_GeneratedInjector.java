/*
 * Declares the method that injects dependencies into an InvitationWelcomeCommonFragment.
 */
package com.mellatro.ui.invitation;

public interface InvitationWelcomeCommonFragment_GeneratedInjector {
  void injectInvitationWelcomeCommonFragment(
      InvitationWelcomeCommonFragment invitationWelcomeCommonFragment);
}
