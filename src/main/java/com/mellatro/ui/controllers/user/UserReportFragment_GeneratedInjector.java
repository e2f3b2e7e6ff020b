/*
 * Declares one method that injects dependencies into a UserReportFragment.
 */
package com.mellatro.ui.controllers.user;

public interface UserReportFragment_GeneratedInjector {
  void injectUserReportFragment(UserReportFragment userReportFragment);
}
