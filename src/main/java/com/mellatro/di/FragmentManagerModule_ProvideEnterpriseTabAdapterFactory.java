/*
 * Supplies an EnterpriseTabAdapter built from a FragmentManager and a Context. Unlike the
 * module-backed factories here, it stores no module: the static provideEnterpriseTabAdapter calls
 * the shared FragmentManagerModule.INSTANCE, so only the two providers are kept, and both are
 * resolved on every get().
 */
package com.mellatro.di;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.mellatro.view.adapter.main.EnterpriseTabAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentManagerModule_ProvideEnterpriseTabAdapterFactory implements Factory<EnterpriseTabAdapter> {

    private final Provider<FragmentManager> fmProvider;

    private final Provider<Context> contextProvider;

    public FragmentManagerModule_ProvideEnterpriseTabAdapterFactory(
            Provider<FragmentManager> fmProvider, Provider<Context> contextProvider) {
        this.fmProvider = fmProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public EnterpriseTabAdapter get() {
        // Java evaluates arguments left to right, so the FragmentManager is fetched before the
        // Context; if fmProvider.get() throws, contextProvider is never asked.
        return provideEnterpriseTabAdapter(fmProvider.get(), contextProvider.get());
    }

    public static FragmentManagerModule_ProvideEnterpriseTabAdapterFactory create(
            Provider<FragmentManager> fmProvider, Provider<Context> contextProvider) {
        return new FragmentManagerModule_ProvideEnterpriseTabAdapterFactory(
                fmProvider, contextProvider);
    }

    public static EnterpriseTabAdapter provideEnterpriseTabAdapter(
            FragmentManager fm, Context context) {
        // A null adapter from the module raises NullPointerException here instead of reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(
                FragmentManagerModule.INSTANCE.provideEnterpriseTabAdapter(fm, context));
    }
}
