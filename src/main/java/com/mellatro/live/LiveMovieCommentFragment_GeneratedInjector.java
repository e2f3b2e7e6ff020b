/*
 * Lets a Dagger component inject dependencies into a LiveMovieCommentFragment.
 */
package com.mellatro.live;

public interface LiveMovieCommentFragment_GeneratedInjector {
  void injectLiveMovieCommentFragment(LiveMovieCommentFragment liveMovieCommentFragment);
}
