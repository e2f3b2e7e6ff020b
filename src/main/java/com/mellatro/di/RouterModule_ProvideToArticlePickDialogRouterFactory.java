/*
 * Supplies a Router typed on ArticlePickDialogDto from
 * RouterModule.provideToArticlePickDialogRouter. Instances come from create or the constructor,
 * and get runs the static provider with the stored module and a null check.
 */
package com.mellatro.di;

import com.mellatro.model.dto.news.ArticlePickDialogDto;
import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterModule_ProvideToArticlePickDialogRouterFactory implements Factory<Router<ArticlePickDialogDto>> {
  private final RouterModule module;

  public RouterModule_ProvideToArticlePickDialogRouterFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<ArticlePickDialogDto> get() {
    return provideToArticlePickDialogRouter(module);
  }

  public static RouterModule_ProvideToArticlePickDialogRouterFactory create(RouterModule module) {
    return new RouterModule_ProvideToArticlePickDialogRouterFactory(module);
  }

  public static Router<ArticlePickDialogDto> provideToArticlePickDialogRouter(RouterModule instance) {
    // When the module method returns null, this throws NullPointerException, so callers of get and
    // of the static method both receive a non-null router.
    return Preconditions.checkNotNullFromProvides(instance.provideToArticlePickDialogRouter());
  }
}
