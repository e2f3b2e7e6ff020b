/*
 * Injects ExoVideoView2's dependencies through Hilt as soon as the view is constructed: the
 * constructor calls inject, which creates the view component manager on first use and runs the
 * member injector once.
 */
package com.mellatro.ui.views.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExoVideoView2 extends TextureView implements GeneratedComponentManagerHolder {
  /**
   * Set during construction, because the constructor's inject call asks for it first.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_ExoVideoView2(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The flag keeps a second inject call from injecting again.
    if (!injected) {
      injected = true;
      ((ExoVideoView2_GeneratedInjector) this.generatedComponent()).injectExoVideoView2(UnsafeCasts.<ExoVideoView2>unsafeCast(this));
    }
  }
}
