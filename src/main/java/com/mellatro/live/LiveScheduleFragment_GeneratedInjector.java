/*
 * Lets a Dagger component inject dependencies into a LiveScheduleFragment.
 */
package com.mellatro.live;

public interface LiveScheduleFragment_GeneratedInjector {
  void injectLiveScheduleFragment(LiveScheduleFragment liveScheduleFragment);
}
