/*
 * Supplies the module's boolean flag: get() forwards to the static provideIsUnitTest, which asks
 * the stored DomainModule on each call and returns the answer boxed as a Boolean.
 */
package com.mellatro.di;

import dagger.internal.Factory;

public final class DomainModule_ProvideIsUnitTestFactory implements Factory<Boolean> {

    private final DomainModule module;

    public DomainModule_ProvideIsUnitTestFactory(DomainModule module) {
        this.module = module;
    }

    @Override
    public Boolean get() {
        return provideIsUnitTest(module);
    }

    public static DomainModule_ProvideIsUnitTestFactory create(DomainModule module) {
        return new DomainModule_ProvideIsUnitTestFactory(module);
    }

    /**
     * No null check is needed because the module returns a primitive boolean.
     */
    public static boolean provideIsUnitTest(DomainModule instance) {
        return instance.provideIsUnitTest();
    }
}
