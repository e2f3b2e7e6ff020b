/*
 * Supplies a Jackson ObjectMapper by calling the LegacyModule's provideObjectMapper once per
 * get(), with no other dependencies. Whether callers share a single mapper is decided by the
 * module, not by this class.
 */
package com.mellatro.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final LegacyModule module;

  public LegacyModule_ProvideObjectMapperFactory(LegacyModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return provideObjectMapper(module);
  }

  public static LegacyModule_ProvideObjectMapperFactory create(LegacyModule module) {
    return new LegacyModule_ProvideObjectMapperFactory(module);
  }

  public static ObjectMapper provideObjectMapper(LegacyModule instance) {
    // A null mapper from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideObjectMapper());
  }
}
