/*
 * Hilt entry point, installed in the fragment component, that declares the injection method for a
 * SecurityLockFragment.
 */
package com.mellatro.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecurityLockFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SecurityLockFragment_GeneratedInjector {
  void injectSecurityLockFragment(SecurityLockFragment securityLockFragment);
}
