/*
 * Supplies a BillingClientManager to Dagger by taking a Context from its provider and passing it
 * to the module's provideBillingClientManager method. The static create method builds the factory.
 * Each get call repeats the whole lookup, so this class keeps no instance between calls.
 */
package com.mellatro.di;

import android.content.Context;

import com.mellatro.model.legacy.billing.BillingClientManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInterfaceModule_ProvideBillingClientManagerFactory implements Factory<BillingClientManager> {
  private final UserInterfaceModule module;

  private final Provider<Context> contextProvider;

  public UserInterfaceModule_ProvideBillingClientManagerFactory(UserInterfaceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingClientManager get() {
    return provideBillingClientManager(module, contextProvider.get());
  }

  public static UserInterfaceModule_ProvideBillingClientManagerFactory create(
      UserInterfaceModule module, Provider<Context> contextProvider) {
    return new UserInterfaceModule_ProvideBillingClientManagerFactory(module, contextProvider);
  }

  public static BillingClientManager provideBillingClientManager(UserInterfaceModule instance,
      Context context) {
    // A null result from the module method is turned into an exception here instead of being
    // handed to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingClientManager(context));
  }
}
