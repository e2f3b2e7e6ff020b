/*
 * Builds RetrofitHttpClientDefaultV2 from a RequestHeaderInterceptorV2, a Jackson ObjectMapper,
 * five stub interceptors from the e2e package and an EnvironmentManager. Eight Providers are kept
 * from construction, ordered like the client's constructor parameters. get() queries each provider
 * once, in that order, and passes the values to newInstance, which calls the constructor, so every
 * get() yields a new client. The type of the header interceptor binds this factory to the V2
 * variant rather than the V1 or image variants.
 */
package com.mellatro.repository.http.common;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.mellatro.model.EnvironmentManager;
import com.mellatro.repository.http.common.e2e.StubInterceptorForEnterprise;
import com.mellatro.repository.http.common.e2e.StubInterceptorForFeed;
import com.mellatro.repository.http.common.e2e.StubInterceptorForLike;
import com.mellatro.repository.http.common.e2e.StubInterceptorForNpLog;
import com.mellatro.repository.http.common.e2e.StubInterceptorForUserFollow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHttpClientDefaultV2_Factory implements Factory<RetrofitHttpClientDefaultV2> {
  /**
   * Typed to the V2 header interceptor, so the client always receives RequestHeaderInterceptorV2,
   * never the V1 or image variant.
   */
  private final Provider<RequestHeaderInterceptorV2> requestHeaderInterceptorProvider;

  /**
   * Supplies the Jackson ObjectMapper, forwarded to the client as received.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * The five stub interceptor providers (NpLog, Like, Enterprise, Feed, UserFollow) are each
   * queried on every get(), regardless of environment. This factory does not decide between stubs
   * and live traffic.
   */
  private final Provider<StubInterceptorForNpLog> stubInterceptorForNpLogProvider;

  private final Provider<StubInterceptorForLike> stubInterceptorForLikeProvider;

  private final Provider<StubInterceptorForEnterprise> stubInterceptorForEnterpriseProvider;

  private final Provider<StubInterceptorForFeed> stubInterceptorForFeedProvider;

  private final Provider<StubInterceptorForUserFollow> stubInterceptorForUserFollowProvider;

  /**
   * Supplies the EnvironmentManager, the client's last constructor argument.
   */
  private final Provider<EnvironmentManager> environmentManagerProvider;

  public RetrofitHttpClientDefaultV2_Factory(
      Provider<RequestHeaderInterceptorV2> requestHeaderInterceptorProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<StubInterceptorForNpLog> stubInterceptorForNpLogProvider,
      Provider<StubInterceptorForLike> stubInterceptorForLikeProvider,
      Provider<StubInterceptorForEnterprise> stubInterceptorForEnterpriseProvider,
      Provider<StubInterceptorForFeed> stubInterceptorForFeedProvider,
      Provider<StubInterceptorForUserFollow> stubInterceptorForUserFollowProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.requestHeaderInterceptorProvider = requestHeaderInterceptorProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.stubInterceptorForNpLogProvider = stubInterceptorForNpLogProvider;
    this.stubInterceptorForLikeProvider = stubInterceptorForLikeProvider;
    this.stubInterceptorForEnterpriseProvider = stubInterceptorForEnterpriseProvider;
    this.stubInterceptorForFeedProvider = stubInterceptorForFeedProvider;
    this.stubInterceptorForUserFollowProvider = stubInterceptorForUserFollowProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public RetrofitHttpClientDefaultV2 get() {
    // A provider that throws halts construction, and the providers after it in the list are not
    // queried.
    return newInstance(requestHeaderInterceptorProvider.get(), objectMapperProvider.get(), stubInterceptorForNpLogProvider.get(), stubInterceptorForLikeProvider.get(), stubInterceptorForEnterpriseProvider.get(), stubInterceptorForFeedProvider.get(), stubInterceptorForUserFollowProvider.get(), environmentManagerProvider.get());
  }

  /**
   * Stores the given Providers without invoking them; no client exists until get() is called.
   */
  public static RetrofitHttpClientDefaultV2_Factory create(
      Provider<RequestHeaderInterceptorV2> requestHeaderInterceptorProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<StubInterceptorForNpLog> stubInterceptorForNpLogProvider,
      Provider<StubInterceptorForLike> stubInterceptorForLikeProvider,
      Provider<StubInterceptorForEnterprise> stubInterceptorForEnterpriseProvider,
      Provider<StubInterceptorForFeed> stubInterceptorForFeedProvider,
      Provider<StubInterceptorForUserFollow> stubInterceptorForUserFollowProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new RetrofitHttpClientDefaultV2_Factory(requestHeaderInterceptorProvider, objectMapperProvider, stubInterceptorForNpLogProvider, stubInterceptorForLikeProvider, stubInterceptorForEnterpriseProvider, stubInterceptorForFeedProvider, stubInterceptorForUserFollowProvider, environmentManagerProvider);
  }

  /**
   * Accepts ready values in constructor order. The distinct stub interceptor types make a swapped
   * pair fail to compile, but this parameter list must follow any change to the client's
   * constructor.
   */
  public static RetrofitHttpClientDefaultV2 newInstance(
      RequestHeaderInterceptorV2 requestHeaderInterceptor, ObjectMapper objectMapper,
      StubInterceptorForNpLog stubInterceptorForNpLog,
      StubInterceptorForLike stubInterceptorForLike,
      StubInterceptorForEnterprise stubInterceptorForEnterprise,
      StubInterceptorForFeed stubInterceptorForFeed,
      StubInterceptorForUserFollow stubInterceptorForUserFollow,
      EnvironmentManager environmentManager) {
    return new RetrofitHttpClientDefaultV2(requestHeaderInterceptor, objectMapper, stubInterceptorForNpLog, stubInterceptorForLike, stubInterceptorForEnterprise, stubInterceptorForFeed, stubInterceptorForUserFollow, environmentManager);
  }
}
