/*
 * Hilt entry point, installed in the activity component, that declares the method through which
 * that component injects a BrowsingHistoryActivity.
 */
package com.mellatro.ui.library.browsingHistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrowsingHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BrowsingHistoryActivity_GeneratedInjector {
  void injectBrowsingHistoryActivity(BrowsingHistoryActivity browsingHistoryActivity);
}
