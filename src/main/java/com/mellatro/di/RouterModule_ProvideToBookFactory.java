/*
 * Supplies a Router typed on BookParamsDto from RouterModule.provideToBook. get and the static
 * provideToBook share one path that ends in a null check.
 */
package com.mellatro.di;

import com.mellatro.model.dto.news.BookParamsDto;
import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideToBookFactory implements Factory<Router<BookParamsDto>> {
  private final RouterModule module;

  public RouterModule_ProvideToBookFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<BookParamsDto> get() {
    return provideToBook(module);
  }

  public static RouterModule_ProvideToBookFactory create(RouterModule module) {
    return new RouterModule_ProvideToBookFactory(module);
  }

  public static Router<BookParamsDto> provideToBook(RouterModule instance) {
    // A null from the module becomes a NullPointerException here instead of a null router handed
    // to injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideToBook());
  }
}
