/*
 * Base application that holds the singleton Dagger component and injects the application into it.
 * The manager gets the component from the supplier, which builds
 * DaggerMellaTroApplication_HiltComponents_SingletonC with an ApplicationContextModule around this
 * application. generatedComponent returns that component, and inject casts it to
 * MellaTroApplication_GeneratedInjector.
 */
package com.mellatro.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MellaTroApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier captures the enclosing application, so the context module wraps this instance.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMellaTroApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MellaTroApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  // Injects before super.onCreate(), so the subclass's onCreate finds its @Inject fields set.
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  protected void inject() {
    // Repeated inject calls do nothing after the first.
    if (!injected) {
      injected = true;
      ((MellaTroApplication_GeneratedInjector) this.generatedComponent()).injectMellaTroApplication(UnsafeCasts.<MellaTroApplication>unsafeCast(this));
    }
  }
}
