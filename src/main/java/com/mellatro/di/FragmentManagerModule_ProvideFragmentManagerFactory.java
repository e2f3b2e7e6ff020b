/*
 * Supplies a FragmentManager derived from a Fragment: get() takes the Fragment from
 * fragmentProvider on each call, and the static provideFragmentManager passes it to the shared
 * FragmentManagerModule.INSTANCE, so no module instance is stored.
 */
package com.mellatro.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentManagerModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {

    private final Provider<Fragment> fragmentProvider;

    public FragmentManagerModule_ProvideFragmentManagerFactory(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public FragmentManager get() {
        return provideFragmentManager(fragmentProvider.get());
    }

    public static FragmentManagerModule_ProvideFragmentManagerFactory create(
            Provider<Fragment> fragmentProvider) {
        return new FragmentManagerModule_ProvideFragmentManagerFactory(fragmentProvider);
    }

    /**
     * Raises NullPointerException if the module returns null for the given Fragment.
     */
    public static FragmentManager provideFragmentManager(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(
                FragmentManagerModule.INSTANCE.provideFragmentManager(fragment));
    }
}
