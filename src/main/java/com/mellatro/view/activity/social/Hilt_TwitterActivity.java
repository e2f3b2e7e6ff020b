/*
 * Package-private base that injects a TwitterActivity through the Hilt component once, when the
 * activity's context first becomes available.
 */
package com.mellatro.view.activity.social;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_TwitterActivity extends SocialActivity {
  private boolean injected = false;

  Hilt_TwitterActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Only the first call casts the component to TwitterActivity_GeneratedInjector and injects;
    // later calls skip it because the flag is already set.
    if (!injected) {
      injected = true;
      ((TwitterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTwitterActivity((TwitterActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
