/*
 * Supplies a NetworkStatusTracker: each get() fetches a Context from contextProvider and passes
 * it, with the stored DomainModule, to the static provideNetworkStatusTracker. That method calls
 * the module and rejects a null result. Nothing is cached between calls, so every get() asks the
 * module again.
 */
package com.mellatro.di;

import android.content.Context;

import com.mellatro.common.NetworkStatusTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideNetworkStatusTrackerFactory implements Factory<NetworkStatusTracker> {

    private final DomainModule module;

    private final Provider<Context> contextProvider;

    public DomainModule_ProvideNetworkStatusTrackerFactory(
            DomainModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public NetworkStatusTracker get() {
        return provideNetworkStatusTracker(module, contextProvider.get());
    }

    public static DomainModule_ProvideNetworkStatusTrackerFactory create(
            DomainModule module, Provider<Context> contextProvider) {
        return new DomainModule_ProvideNetworkStatusTrackerFactory(module, contextProvider);
    }

    /**
     * Throws NullPointerException if the module's method returns null; otherwise returns the
     * module's tracker unchanged.
     */
    public static NetworkStatusTracker provideNetworkStatusTracker(
            DomainModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideNetworkStatusTracker(context));
    }
}
