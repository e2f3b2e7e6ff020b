// Stand-in for Spotlight's OnSpotlightStateChangedListener (com.takusemba:spotlight): told when a
// spotlight tour starts and ends.
package com.takusemba.spotlight;

public interface OnSpotlightStateChangedListener {
  void onStarted();

  void onEnded();
}
