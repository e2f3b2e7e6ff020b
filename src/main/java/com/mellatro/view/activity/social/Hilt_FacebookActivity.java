/*
 * Package-private base for FacebookActivity that has Hilt inject the activity's fields once its
 * context is available.
 */
package com.mellatro.view.activity.social;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_FacebookActivity extends SocialActivity {
  private boolean injected = false;

  Hilt_FacebookActivity() {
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
    // inject may be reached more than once; the flag lets only the first call cast this activity
    // to its component and inject, so fields are not reassigned.
    if (!injected) {
      injected = true;
      ((FacebookActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFacebookActivity((FacebookActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
