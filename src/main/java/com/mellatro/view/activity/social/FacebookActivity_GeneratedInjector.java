/*
 * Dagger entry point that performs member injection on FacebookActivity.
 */
package com.mellatro.view.activity.social;

public interface FacebookActivity_GeneratedInjector {
  void injectFacebookActivity(FacebookActivity facebookActivity);
}
