/*
 * Lets a Dagger component inject dependencies into a given LiveMovieActivity.
 */
package com.mellatro.live;

public interface LiveMovieActivity_GeneratedInjector {
  void injectLiveMovieActivity(LiveMovieActivity liveMovieActivity);
}
