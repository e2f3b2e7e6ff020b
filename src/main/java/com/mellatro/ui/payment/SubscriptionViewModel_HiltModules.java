/*
 * Registers SubscriptionViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a ViewModel map, and KeyModule adds the same class-name string to a set of keys. The two
 * strings must match exactly for the key to find its map entry.
 */
package com.mellatro.ui.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionViewModel_HiltModules {
  private SubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model under its fully qualified class name, with the ViewModel type
     * as the map value.
     */
    @Binds
    @IntoMap
    @StringKey("com.mellatro.ui.payment.SubscriptionViewModel")
    public abstract ViewModel binds(SubscriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mellatro.ui.payment.SubscriptionViewModel";
    }
  }
}
