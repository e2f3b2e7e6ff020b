/*
 * Sets four fields on a CommentReplyFragment: an ApiErrorHandler, a Device, a SelfLogicInterface
 * and a Router of UserEntity. Each is held as a Provider passed to the constructor or to create().
 * injectMembers() asks every provider for a value and writes it through a matching static inject
 * method, which can also be called on its own with a ready value.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply;

import com.mellatro.model.Device;
import com.mellatro.model.SelfLogicInterface;
import com.mellatro.model.entity.common.UserEntity;
import com.mellatro.ui.controllers.Router;
import com.mellatro.ui.coroutines.ApiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class CommentReplyFragment_MembersInjector implements MembersInjector<CommentReplyFragment> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<SelfLogicInterface> selfLogicProvider;

  private final Provider<Router<UserEntity>> toUserProvider;

  public CommentReplyFragment_MembersInjector(
      Provider<ApiErrorHandler> apiErrorHandlerProvider, Provider<Device> deviceProvider,
      Provider<SelfLogicInterface> selfLogicProvider,
      Provider<Router<UserEntity>> toUserProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.deviceProvider = deviceProvider;
    this.selfLogicProvider = selfLogicProvider;
    this.toUserProvider = toUserProvider;
  }

  public static MembersInjector<CommentReplyFragment> create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider, Provider<Device> deviceProvider,
      Provider<SelfLogicInterface> selfLogicProvider,
      Provider<Router<UserEntity>> toUserProvider) {
    return new CommentReplyFragment_MembersInjector(apiErrorHandlerProvider, deviceProvider, selfLogicProvider, toUserProvider);
  }

  @Override
  public void injectMembers(CommentReplyFragment instance) {
    // Fields are set in this fixed order, one provider call each; if a provider throws, the fields
    // after it stay unset.
    injectApiErrorHandler(instance, apiErrorHandlerProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectSelfLogic(instance, selfLogicProvider.get());
    injectToUser(instance, toUserProvider.get());
  }

  public static void injectApiErrorHandler(CommentReplyFragment instance,
      ApiErrorHandler apiErrorHandler) {
    // Each inject method assigns the field directly, so these fields must not be private.
    instance.apiErrorHandler = apiErrorHandler;
  }

  public static void injectDevice(CommentReplyFragment instance, Device device) {
    instance.device = device;
  }

  public static void injectSelfLogic(CommentReplyFragment instance, SelfLogicInterface selfLogic) {
    instance.selfLogic = selfLogic;
  }

  /**
   * The qualifier marks that this Router comes from the binding named toUser, not from an
   * unqualified Router binding.
   */
  @Named("toUser")
  public static void injectToUser(CommentReplyFragment instance, Router<UserEntity> toUser) {
    instance.toUser = toUser;
  }
}
