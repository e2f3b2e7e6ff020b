/*
 * Returns a Router that takes an ArticleEntity, obtained from the RouterModule's
 * provideCommunityArchiveToArticle each time get() runs. The class keeps only the module.
 */
package com.mellatro.di;

import com.mellatro.model.entity.common.ArticleEntity;
import com.mellatro.ui.controllers.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The binding key is Router<ArticleEntity>, so an injection site must ask for exactly that generic
 * type to receive this Router.
 */
public final class RouterModule_ProvideCommunityArchiveToArticleFactory implements Factory<Router<ArticleEntity>> {
  private final RouterModule module;

  public RouterModule_ProvideCommunityArchiveToArticleFactory(RouterModule module) {
    this.module = module;
  }

  @Override
  public Router<ArticleEntity> get() {
    return provideCommunityArchiveToArticle(module);
  }

  public static RouterModule_ProvideCommunityArchiveToArticleFactory create(RouterModule module) {
    return new RouterModule_ProvideCommunityArchiveToArticleFactory(module);
  }

  public static Router<ArticleEntity> provideCommunityArchiveToArticle(RouterModule instance) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityArchiveToArticle());
  }
}
