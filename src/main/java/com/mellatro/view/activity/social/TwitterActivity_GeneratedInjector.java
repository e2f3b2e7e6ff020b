/*
 * Declares the injection entry point that fills a TwitterActivity's fields.
 */
package com.mellatro.view.activity.social;

public interface TwitterActivity_GeneratedInjector {
  void injectTwitterActivity(TwitterActivity twitterActivity);
}
