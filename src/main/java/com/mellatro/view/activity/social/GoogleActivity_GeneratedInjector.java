/*
 * Dagger entry point that performs member injection on GoogleActivity.
 */
package com.mellatro.view.activity.social;

public interface GoogleActivity_GeneratedInjector {
  void injectGoogleActivity(GoogleActivity googleActivity);
}
