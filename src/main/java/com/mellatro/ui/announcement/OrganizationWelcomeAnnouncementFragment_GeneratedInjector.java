package com.mellatro.ui.announcement;

public interface OrganizationWelcomeAnnouncementFragment_GeneratedInjector {

  /**
   * Injects the members of {@link com.mellatro.ui.announcement.OrganizationWelcomeAnnouncementFragment} fragment.
   */
  void injectOrganizationWelcomeAnnouncementFragment(
      OrganizationWelcomeAnnouncementFragment fragment);
}
