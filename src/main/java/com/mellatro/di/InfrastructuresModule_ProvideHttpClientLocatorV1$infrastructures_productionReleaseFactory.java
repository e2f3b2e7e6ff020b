/*
 * Produces the HttpClientLocator that is built with the V1 request-header interceptor. Each get
 * resolves eight providers and hands them to InfrastructuresModule's V1 locator method: the V1
 * interceptor, a Jackson ObjectMapper, the NpLog, Like, Enterprise, Feed and UserFollow stub
 * interceptors, then an EnvironmentManager. No result is stored here, so caching of the locator
 * depends on how this factory is wrapped. A null from the module is rejected by
 * checkNotNullFromProvides with a NullPointerException.
 */
package com.mellatro.di;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.model.EnvironmentManager;
import com.mellatro.repository.http.common.RequestHeaderInterceptorV1;
import com.mellatro.repository.http.common.e2e.StubInterceptorForEnterprise;
import com.mellatro.repository.http.common.e2e.StubInterceptorForFeed;
import com.mellatro.repository.http.common.e2e.StubInterceptorForLike;
import com.mellatro.repository.http.common.e2e.StubInterceptorForNpLog;
import com.mellatro.repository.http.common.e2e.StubInterceptorForUserFollow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideHttpClientLocatorV1$infrastructures_productionReleaseFactory implements Factory<HttpClientLocator> {
  private final InfrastructuresModule module;

  /**
   * The V1 header interceptor is the only dependency that sets this factory apart from the image
   * and V2 locator factories, which take the same remaining seven.
   */
  private final Provider<RequestHeaderInterceptorV1> requestHeaderInterceptorProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * get resolves all five stub interceptor providers on every call. Whether they take effect is
   * decided inside the module method, which is given the EnvironmentManager alongside them.
   */
  private final Provider<StubInterceptorForNpLog> stubInterceptorForNpLogProvider;

  private final Provider<StubInterceptorForLike> stubInterceptorForLikeProvider;

  private final Provider<StubInterceptorForEnterprise> stubInterceptorForEnterpriseProvider;

  private final Provider<StubInterceptorForFeed> stubInterceptorForFeedProvider;

  private final Provider<StubInterceptorForUserFollow> stubInterceptorForUserFollowProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  /**
   * Stores the providers without calling them, so constructing the factory triggers no dependency
   * creation.
   */
  public InfrastructuresModule_ProvideHttpClientLocatorV1$infrastructures_productionReleaseFactory(InfrastructuresModule module, Provider<RequestHeaderInterceptorV1> requestHeaderInterceptorProvider, Provider<ObjectMapper> objectMapperProvider, Provider<StubInterceptorForNpLog> stubInterceptorForNpLogProvider, Provider<StubInterceptorForLike> stubInterceptorForLikeProvider, Provider<StubInterceptorForEnterprise> stubInterceptorForEnterpriseProvider, Provider<StubInterceptorForFeed> stubInterceptorForFeedProvider, Provider<StubInterceptorForUserFollow> stubInterceptorForUserFollowProvider, Provider<EnvironmentManager> environmentManagerProvider) {
    this.module = module;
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
  public HttpClientLocator get() {
    // Arguments are evaluated left to right, so a failing provider stops the providers after it
    // and the module call.
    return provideHttpClientLocatorV1$infrastructures_productionRelease(module, requestHeaderInterceptorProvider.get(), objectMapperProvider.get(), stubInterceptorForNpLogProvider.get(), stubInterceptorForLikeProvider.get(), stubInterceptorForEnterpriseProvider.get(), stubInterceptorForFeedProvider.get(), stubInterceptorForUserFollowProvider.get(), environmentManagerProvider.get());
  }

  /**
   * Does the same as the public constructor; it exists for code that builds the factory through a
   * static method.
   */
  public static InfrastructuresModule_ProvideHttpClientLocatorV1$infrastructures_productionReleaseFactory create(InfrastructuresModule module, Provider<RequestHeaderInterceptorV1> requestHeaderInterceptorProvider, Provider<ObjectMapper> objectMapperProvider, Provider<StubInterceptorForNpLog> stubInterceptorForNpLogProvider, Provider<StubInterceptorForLike> stubInterceptorForLikeProvider, Provider<StubInterceptorForEnterprise> stubInterceptorForEnterpriseProvider, Provider<StubInterceptorForFeed> stubInterceptorForFeedProvider, Provider<StubInterceptorForUserFollow> stubInterceptorForUserFollowProvider, Provider<EnvironmentManager> environmentManagerProvider) {
    return new InfrastructuresModule_ProvideHttpClientLocatorV1$infrastructures_productionReleaseFactory(module, requestHeaderInterceptorProvider, objectMapperProvider, stubInterceptorForNpLogProvider, stubInterceptorForLikeProvider, stubInterceptorForEnterpriseProvider, stubInterceptorForFeedProvider, stubInterceptorForUserFollowProvider, environmentManagerProvider);
  }

  /**
   * Lets code that already holds the eight resolved dependencies build the locator directly,
   * keeping only the null check on what the module returns.
   */
  public static HttpClientLocator provideHttpClientLocatorV1$infrastructures_productionRelease(InfrastructuresModule instance, RequestHeaderInterceptorV1 requestHeaderInterceptor, ObjectMapper objectMapper, StubInterceptorForNpLog stubInterceptorForNpLog, StubInterceptorForLike stubInterceptorForLike, StubInterceptorForEnterprise stubInterceptorForEnterprise, StubInterceptorForFeed stubInterceptorForFeed, StubInterceptorForUserFollow stubInterceptorForUserFollow, EnvironmentManager environmentManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClientLocatorV1$infrastructures_productionRelease(requestHeaderInterceptor, objectMapper, stubInterceptorForNpLog, stubInterceptorForLike, stubInterceptorForEnterprise, stubInterceptorForFeed, stubInterceptorForUserFollow, environmentManager));
  }
}
