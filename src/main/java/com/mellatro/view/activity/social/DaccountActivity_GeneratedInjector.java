/*
 * Dagger entry point that performs member injection on DaccountActivity.
 */
package com.mellatro.view.activity.social;

public interface DaccountActivity_GeneratedInjector {
  void injectDaccountActivity(DaccountActivity daccountActivity);
}
