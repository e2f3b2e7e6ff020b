package com.mellatro.view.activity.web;

import com.mellatro.repository.AuthRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimpleWebActivity_MembersInjector implements MembersInjector<SimpleWebActivity> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public SimpleWebActivity_MembersInjector(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<SimpleWebActivity> create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new SimpleWebActivity_MembersInjector(authRepositoryProvider);
  }

  @Override
  public void injectMembers(SimpleWebActivity instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.mellatro.view.activity.web.SimpleWebActivity.authRepository")
  public static void injectAuthRepository(SimpleWebActivity instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
