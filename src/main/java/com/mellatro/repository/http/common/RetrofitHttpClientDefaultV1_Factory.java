/*
 * Builds RetrofitHttpClientDefaultV1 from a RequestHeaderInterceptorV1, a Jackson ObjectMapper,
 * five stub interceptors from the e2e package and an EnvironmentManager. Eight Providers are
 * stored at construction, in the same order as the client's constructor parameters. get() reads
 * every provider once, in that order, and forwards the values to newInstance, which calls the
 * constructor, so each get() builds a new client. The type of the header interceptor ties this
 * factory to the V1 variant rather than the V2 or image variants.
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

public final class RetrofitHttpClientDefaultV1_Factory implements Factory<RetrofitHttpClientDefaultV1> {
  /**
   * Typed to the V1 header interceptor, so the client always receives RequestHeaderInterceptorV1,
   * never the V2 or image variant.
   */
  private final Provider<RequestHeaderInterceptorV1> requestHeaderInterceptorProvider;

  /**
   * Supplies the Jackson ObjectMapper, which is passed to the client as received.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * The five stub interceptor providers (NpLog, Like, Enterprise, Feed, UserFollow) are all read
   * on every get(), whatever the environment. This factory makes no choice between stubs and live
   * traffic.
   */
  private final Provider<StubInterceptorForNpLog> stubInterceptorForNpLogProvider;

  private final Provider<StubInterceptorForLike> stubInterceptorForLikeProvider;

  private final Provider<StubInterceptorForEnterprise> stubInterceptorForEnterpriseProvider;

  private final Provider<StubInterceptorForFeed> stubInterceptorForFeedProvider;

  private final Provider<StubInterceptorForUserFollow> stubInterceptorForUserFollowProvider;

  /**
   * Supplies the EnvironmentManager, passed last to the client's constructor.
   */
  private final Provider<EnvironmentManager> environmentManagerProvider;

  public RetrofitHttpClientDefaultV1_Factory(
      Provider<RequestHeaderInterceptorV1> requestHeaderInterceptorProvider,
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
  public RetrofitHttpClientDefaultV1 get() {
    // If a provider throws, construction stops there, and the providers after it in the list are
    // never read.
    return newInstance(requestHeaderInterceptorProvider.get(), objectMapperProvider.get(), stubInterceptorForNpLogProvider.get(), stubInterceptorForLikeProvider.get(), stubInterceptorForEnterpriseProvider.get(), stubInterceptorForFeedProvider.get(), stubInterceptorForUserFollowProvider.get(), environmentManagerProvider.get());
  }

  /**
   * Wraps the given Providers without calling any of them; nothing is built until get() runs.
   */
  public static RetrofitHttpClientDefaultV1_Factory create(
      Provider<RequestHeaderInterceptorV1> requestHeaderInterceptorProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<StubInterceptorForNpLog> stubInterceptorForNpLogProvider,
      Provider<StubInterceptorForLike> stubInterceptorForLikeProvider,
      Provider<StubInterceptorForEnterprise> stubInterceptorForEnterpriseProvider,
      Provider<StubInterceptorForFeed> stubInterceptorForFeedProvider,
      Provider<StubInterceptorForUserFollow> stubInterceptorForUserFollowProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new RetrofitHttpClientDefaultV1_Factory(requestHeaderInterceptorProvider, objectMapperProvider, stubInterceptorForNpLogProvider, stubInterceptorForLikeProvider, stubInterceptorForEnterpriseProvider, stubInterceptorForFeedProvider, stubInterceptorForUserFollowProvider, environmentManagerProvider);
  }

  /**
   * Takes ready values in constructor order. Because each stub interceptor has its own type,
   * swapping two of them will not compile, but this parameter list must track any change to the
   * client's constructor.
   */
  public static RetrofitHttpClientDefaultV1 newInstance(
      RequestHeaderInterceptorV1 requestHeaderInterceptor, ObjectMapper objectMapper,
      StubInterceptorForNpLog stubInterceptorForNpLog,
      StubInterceptorForLike stubInterceptorForLike,
      StubInterceptorForEnterprise stubInterceptorForEnterprise,
      StubInterceptorForFeed stubInterceptorForFeed,
      StubInterceptorForUserFollow stubInterceptorForUserFollow,
      EnvironmentManager environmentManager) {
    return new RetrofitHttpClientDefaultV1(requestHeaderInterceptor, objectMapper, stubInterceptorForNpLog, stubInterceptorForLike, stubInterceptorForEnterprise, stubInterceptorForFeed, stubInterceptorForUserFollow, environmentManager);
  }
}
