/*
 * Declares the injection entry point that fills a UserActivity's fields.
 */
package com.mellatro.view.activity.user;

public interface UserActivity_GeneratedInjector {
  void injectUserActivity(UserActivity userActivity);
}
