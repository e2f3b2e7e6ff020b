/*
 * Lets the Hilt component fill a SocialActivity's injectable fields in one call.
 */
package com.mellatro.view.activity.social;

public interface SocialActivity_GeneratedInjector {
  void injectSocialActivity(SocialActivity socialActivity);
}
