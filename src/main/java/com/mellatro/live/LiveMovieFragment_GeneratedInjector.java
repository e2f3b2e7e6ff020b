/*
 * Lets a Dagger component inject dependencies into a LiveMovieFragment.
 */
package com.mellatro.live;

public interface LiveMovieFragment_GeneratedInjector {
  void injectLiveMovieFragment(LiveMovieFragment liveMovieFragment);
}
