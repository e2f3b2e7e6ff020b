/*
 * Lets the Hilt component fill a LinkedInActivity's injectable fields.
 */
package com.mellatro.view.activity.social;

public interface LinkedInActivity_GeneratedInjector {
  void injectLinkedInActivity(LinkedInActivity linkedInActivity);
}
