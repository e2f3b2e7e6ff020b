/*
 * Declares the hook through which a Hilt component injects fields into
 * ArchiveCategorizedNewsListFragment.
 */
package com.mellatro.ui.controllers.enterprise.archive;

public interface ArchiveCategorizedNewsListFragment_GeneratedInjector {
  void injectArchiveCategorizedNewsListFragment(
      ArchiveCategorizedNewsListFragment archiveCategorizedNewsListFragment);
}
