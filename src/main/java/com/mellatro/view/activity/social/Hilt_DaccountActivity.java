/*
 * Base class of DaccountActivity that asks the Hilt component to fill the activity's fields, at
 * most once, when the activity's context becomes available.
 */
package com.mellatro.view.activity.social;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DaccountActivity extends SocialActivity {
  private boolean injected = false;

  Hilt_DaccountActivity() {
    _initHiltInternal();
  }

  /**
   * Registered from the constructor because the component lookup needs the activity attached to
   * its context, which is not yet true during construction.
   */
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
    if (!injected) {
      injected = true;
      ((DaccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDaccountActivity((DaccountActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
