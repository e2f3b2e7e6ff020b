/*
 * Declares the one method a component implements to inject an OfflineMovieFragment's dependencies.
 */
package com.mellatro.ui.menu;

public interface OfflineMovieFragment_GeneratedInjector {
  void injectOfflineMovieFragment(OfflineMovieFragment offlineMovieFragment);
}
