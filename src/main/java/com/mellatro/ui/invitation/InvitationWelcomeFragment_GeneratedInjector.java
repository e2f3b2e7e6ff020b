/*
 * Declares the method that injects dependencies into an InvitationWelcomeFragment.
 */
package com.mellatro.ui.invitation;

public interface InvitationWelcomeFragment_GeneratedInjector {
  void injectInvitationWelcomeFragment(InvitationWelcomeFragment invitationWelcomeFragment);
}
