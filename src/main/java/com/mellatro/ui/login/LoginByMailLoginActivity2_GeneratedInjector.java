/*
 * Hilt entry point, installed in the activity component, that declares the injection method for a
 * LoginByMailLoginActivity2.
 */
package com.mellatro.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginByMailLoginActivity2.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginByMailLoginActivity2_GeneratedInjector {
  void injectLoginByMailLoginActivity2(LoginByMailLoginActivity2 loginByMailLoginActivity2);
}
