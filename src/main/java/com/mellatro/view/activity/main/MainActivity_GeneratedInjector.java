/*
 * Contract through which a component injects a MainActivity instance.
 */
package com.mellatro.view.activity.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
