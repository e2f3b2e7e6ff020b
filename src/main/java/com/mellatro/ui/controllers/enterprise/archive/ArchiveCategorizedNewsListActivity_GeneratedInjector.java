/*
 * Declares the hook through which a Hilt component injects fields into
 * ArchiveCategorizedNewsListActivity.
 */
package com.mellatro.ui.controllers.enterprise.archive;

public interface ArchiveCategorizedNewsListActivity_GeneratedInjector {
  void injectArchiveCategorizedNewsListActivity(
      ArchiveCategorizedNewsListActivity archiveCategorizedNewsListActivity);
}
