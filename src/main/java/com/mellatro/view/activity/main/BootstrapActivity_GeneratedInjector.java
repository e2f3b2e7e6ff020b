/*
 * Hilt entry that the activity component implements to inject BootstrapActivity.
 */
package com.mellatro.view.activity.main;

public interface BootstrapActivity_GeneratedInjector {
  void injectBootstrapActivity(BootstrapActivity bootstrapActivity);
}
