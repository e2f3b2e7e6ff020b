/*
 * Declares the one method a component implements to inject a DownloadMovieListActivity's
 * dependencies.
 */
package com.mellatro.ui.menu;

public interface DownloadMovieListActivity_GeneratedInjector {
  void injectDownloadMovieListActivity(DownloadMovieListActivity downloadMovieListActivity);
}
