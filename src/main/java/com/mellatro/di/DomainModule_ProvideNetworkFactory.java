/*
 * Supplies Network objects: get() takes a Context from its provider at call time and passes it,
 * with the stored DomainModule, to the static provideNetwork, which calls the module and refuses a
 * null result.
 */
package com.mellatro.di;

import android.content.Context;

import com.mellatro.model.Network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideNetworkFactory implements Factory<Network> {

    private final DomainModule module;

    private final Provider<Context> contextProvider;

    public DomainModule_ProvideNetworkFactory(DomainModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Network get() {
        return provideNetwork(module, contextProvider.get());
    }

    public static DomainModule_ProvideNetworkFactory create(
            DomainModule module, Provider<Context> contextProvider) {
        return new DomainModule_ProvideNetworkFactory(module, contextProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException when the module method returns null, so
     * get() never hands out a null Network.
     */
    public static Network provideNetwork(DomainModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideNetwork(context));
    }
}
