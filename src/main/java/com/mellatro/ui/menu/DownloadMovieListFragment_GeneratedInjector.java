/*
 * Declares the one method a component implements to inject a DownloadMovieListFragment's
 * dependencies.
 */
package com.mellatro.ui.menu;

public interface DownloadMovieListFragment_GeneratedInjector {
  void injectDownloadMovieListFragment(DownloadMovieListFragment downloadMovieListFragment);
}
