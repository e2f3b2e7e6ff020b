/*
 * Base class of LinkedInActivity that triggers one-time Hilt injection from a context-available
 * listener registered during construction.
 */
package com.mellatro.view.activity.social;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LinkedInActivity extends SocialActivity {
  private boolean injected = false;

  Hilt_LinkedInActivity() {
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
    // The flag is set before injecting so any later call is a no-op; the casts rely on this object
    // being the LinkedInActivity that the component's injector expects.
    if (!injected) {
      injected = true;
      ((LinkedInActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLinkedInActivity((LinkedInActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
