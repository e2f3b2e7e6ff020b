/*
 * Gives the messaging service its dependencies. onCreate injects them from the service component
 * before the superclass creation runs. The component manager is built on first use and then kept,
 * and the inject flag lets the injection happen once per instance.
 */
package com.mellatro.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyFcmListenerService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onCreate() {
    // Injecting first means the fields are already set when the superclass creation code runs.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Checked again under the lock, so two threads that arrive together create one manager;
    // volatile makes the stored manager visible to both.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later call returns without injecting again.
      injected = true;
      ((MyFcmListenerService_GeneratedInjector) this.generatedComponent()).injectMyFcmListenerService(UnsafeCasts.<MyFcmListenerService>unsafeCast(this));
    }
  }
}
