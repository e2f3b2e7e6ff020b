/*
 * Supplies an HtmlConverter by calling the LegacyModule's provideHtmlConverter each time get()
 * runs. The class keeps only the module and needs no other dependency.
 */
package com.mellatro.di;

import com.mellatro.ui.legacy.utils.HtmlConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyModule_ProvideHtmlConverterFactory implements Factory<HtmlConverter> {
  private final LegacyModule module;

  public LegacyModule_ProvideHtmlConverterFactory(LegacyModule module) {
    this.module = module;
  }

  @Override
  public HtmlConverter get() {
    return provideHtmlConverter(module);
  }

  public static LegacyModule_ProvideHtmlConverterFactory create(LegacyModule module) {
    return new LegacyModule_ProvideHtmlConverterFactory(module);
  }

  public static HtmlConverter provideHtmlConverter(LegacyModule instance) {
    // checkNotNullFromProvides rejects a null converter with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHtmlConverter());
  }
}
