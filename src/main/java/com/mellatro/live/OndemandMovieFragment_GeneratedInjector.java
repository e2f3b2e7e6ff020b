/*
 * Lets a Dagger component inject dependencies into an OndemandMovieFragment.
 */
package com.mellatro.live;

public interface OndemandMovieFragment_GeneratedInjector {
  void injectOndemandMovieFragment(OndemandMovieFragment ondemandMovieFragment);
}
