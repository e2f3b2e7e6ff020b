/*
 * Base class that has the Hilt component inject a GoogleActivity's fields when the activity first
 * gets a context.
 */
package com.mellatro.view.activity.social;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GoogleActivity extends SocialActivity {
  private boolean injected = false;

  Hilt_GoogleActivity() {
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
    // Guarded by a flag so a second call, whether from the listener or a direct call, does not
    // inject and overwrite the fields again.
    if (!injected) {
      injected = true;
      ((GoogleActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGoogleActivity((GoogleActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
