/*
 * Declares the method that injects dependencies into an InvitationWelcomeActivity.
 */
package com.mellatro.ui.invitation;

public interface InvitationWelcomeActivity_GeneratedInjector {
  void injectInvitationWelcomeActivity(InvitationWelcomeActivity invitationWelcomeActivity);
}
