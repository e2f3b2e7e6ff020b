/*
 * Declares one method that injects dependencies into a NewsLetterSettingsActivity.
 */
package com.mellatro.setting.mailmagazine.view;

public interface NewsLetterSettingsActivity_GeneratedInjector {
  void injectNewsLetterSettingsActivity(
      NewsLetterSettingsActivity newsLetterSettingsActivity);
}
