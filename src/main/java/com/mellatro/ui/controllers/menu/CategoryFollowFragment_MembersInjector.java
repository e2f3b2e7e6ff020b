/*
 * Populates two fields of a CategoryFollowFragment, an API error handler and a category detail
 * router, from providers held since construction. injectMembers reads each provider once per call,
 * error handler first, and passes the value to a static setter that assigns the fragment field
 * directly. The router setter carries a @Named qualifier naming the binding it takes.
 */
package com.mellatro.ui.controllers.menu;

import com.mellatro.model.entity.common.ThemeEntity;
import com.mellatro.ui.controllers.Router;
import com.mellatro.ui.coroutines.ApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.Pair;

public final class CategoryFollowFragment_MembersInjector implements MembersInjector<CategoryFollowFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  /**
   * Router taking a single kotlin Pair of a ThemeEntity and a Boolean as its argument.
   */
  private final Provider<Router<Pair<ThemeEntity, Boolean>>> toCategoryDetailProvider;

  public CategoryFollowFragment_MembersInjector(
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<Router<Pair<ThemeEntity, Boolean>>> toCategoryDetailProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.toCategoryDetailProvider = toCategoryDetailProvider;
  }

  public static MembersInjector<CategoryFollowFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<Router<Pair<ThemeEntity, Boolean>>> toCategoryDetailProvider) {
    return new CategoryFollowFragment_MembersInjector(apiErrorHandlerProvider, toCategoryDetailProvider);
  }

  @Override
  public void injectMembers(CategoryFollowFragment instance) {
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    // Runs only after the error handler is assigned; if the first provider throws, this router
    // field stays unset.
    injectToCategoryDetail(instance, toCategoryDetailProvider.get());
  }

  public static void injectApiErrorHandler(CategoryFollowFragment instance,
      ApiErrorHandler apiErrorHandler) {
    instance.apiErrorHandler = apiErrorHandler;
  }

  /**
   * The qualifier marks this setter as taking the router bound under "toCategoryDetail", not just
   * any router of this Pair type.
   */
  @Named("toCategoryDetail")
  public static void injectToCategoryDetail(CategoryFollowFragment instance,
      Router<Pair<ThemeEntity, Boolean>> toCategoryDetail) {
    instance.toCategoryDetail = toCategoryDetail;
  }
}
