/*
 * Fills four fields of a NameOptionalConfirmAccountFragment: an ApiErrorHandler and three Router
 * objects typed by the payload they carry, namely Unit, RegisterProfileEntity and
 * WorkHistoryEntity. injectMembers asks each provider once, in declaration order, and hands the
 * value to the matching static inject method, which assigns the field directly. The three routers
 * are told apart both by their type arguments and by their @Named qualifiers toBootstrap,
 * toRealNameConfirmAccount and toEditCareer. The static inject methods can also be called on their
 * own to set a single field.
 */
package com.mellatro.ui.controllers.register;

import com.mellatro.model.entity.profile.RegisterProfileEntity;
import com.mellatro.model.entity.profile.WorkHistoryEntity;
import com.mellatro.ui.controllers.Router;
import com.mellatro.ui.coroutines.ApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.Unit;

public final class NameOptionalConfirmAccountFragment_MembersInjector implements MembersInjector<NameOptionalConfirmAccountFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  /**
   * Router for the toBootstrap route; its payload type is Kotlin's Unit, so the route carries no
   * data.
   */
  private final Provider<Router<Unit>> toBootstrapProvider;

  /**
   * Router whose payload is a RegisterProfileEntity, passed along the toRealNameConfirmAccount
   * route.
   */
  private final Provider<Router<RegisterProfileEntity>> toRealNameConfirmAccountProvider;

  /**
   * Router whose payload is a WorkHistoryEntity, passed along the toEditCareer route.
   */
  private final Provider<Router<WorkHistoryEntity>> toEditCareerProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public NameOptionalConfirmAccountFragment_MembersInjector(
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<Router<Unit>> toBootstrapProvider,
      Provider<Router<RegisterProfileEntity>> toRealNameConfirmAccountProvider,
      Provider<Router<WorkHistoryEntity>> toEditCareerProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.toBootstrapProvider = toBootstrapProvider;
    this.toRealNameConfirmAccountProvider = toRealNameConfirmAccountProvider;
    this.toEditCareerProvider = toEditCareerProvider;
  }

  public static MembersInjector<NameOptionalConfirmAccountFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<Router<Unit>> toBootstrapProvider,
      Provider<Router<RegisterProfileEntity>> toRealNameConfirmAccountProvider,
      Provider<Router<WorkHistoryEntity>> toEditCareerProvider) {
    return new NameOptionalConfirmAccountFragment_MembersInjector(apiErrorHandlerProvider, toBootstrapProvider, toRealNameConfirmAccountProvider, toEditCareerProvider);
  }

  @Override
  public void injectMembers(NameOptionalConfirmAccountFragment instance) {
    // Each field is set right after its provider returns, so if a later provider throws, the
    // earlier fields stay set and the rest keep their prior values.
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    injectToBootstrap(instance, toBootstrapProvider.get());
    injectToRealNameConfirmAccount(instance, toRealNameConfirmAccountProvider.get());
    injectToEditCareer(instance, toEditCareerProvider.get());
  }

  public static void injectApiErrorHandler(NameOptionalConfirmAccountFragment instance,
      ApiErrorHandler apiErrorHandler) {
    // Direct field write, so the fragment's field cannot be private.
    instance.apiErrorHandler = apiErrorHandler;
  }

  @Named("toBootstrap")
  public static void injectToBootstrap(NameOptionalConfirmAccountFragment instance,
      Router<Unit> toBootstrap) {
    instance.toBootstrap = toBootstrap;
  }

  /**
   * Qualifier toRealNameConfirmAccount marks which Router<RegisterProfileEntity> binding this
   * method takes.
   */
  @Named("toRealNameConfirmAccount")
  public static void injectToRealNameConfirmAccount(NameOptionalConfirmAccountFragment instance,
      Router<RegisterProfileEntity> toRealNameConfirmAccount) {
    instance.toRealNameConfirmAccount = toRealNameConfirmAccount;
  }

  /**
   * Qualifier toEditCareer marks which Router<WorkHistoryEntity> binding this method takes.
   */
  @Named("toEditCareer")
  public static void injectToEditCareer(NameOptionalConfirmAccountFragment instance,
      Router<WorkHistoryEntity> toEditCareer) {
    instance.toEditCareer = toEditCareer;
  }
}
