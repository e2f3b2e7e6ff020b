/*
 * Declares the one method a component implements to inject an OfflineMovieActivity's dependencies.
 */
package com.mellatro.ui.menu;

public interface OfflineMovieActivity_GeneratedInjector {
  void injectOfflineMovieActivity(OfflineMovieActivity offlineMovieActivity);
}
