/*
 * Declares one method that injects dependencies into a UserReportActivity.
 */
package com.mellatro.ui.controllers.user;

public interface UserReportActivity_GeneratedInjector {
  void injectUserReportActivity(UserReportActivity userReportActivity);
}
