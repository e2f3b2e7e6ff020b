/*
 * Hilt entry point, installed in the fragment component, that declares the method through which
 * that component injects a BrowsingHistoryFragment.
 */
package com.mellatro.ui.library.browsingHistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrowsingHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrowsingHistoryFragment_GeneratedInjector {
  void injectBrowsingHistoryFragment(BrowsingHistoryFragment browsingHistoryFragment);
}
