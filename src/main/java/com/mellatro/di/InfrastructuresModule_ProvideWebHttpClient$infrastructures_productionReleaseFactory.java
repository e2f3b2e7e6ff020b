/*
 * Produces an HttpClientLocator from InfrastructuresModule, using four inputs: a
 * RequestHeaderInterceptorV1, an ObjectMapper, a StubInterceptorForNpLog and an
 * EnvironmentManager. The constructor or create() stores one provider for each. get() resolves
 * them in that order and passes the values to the static method, which calls the module and throws
 * NullPointerException on a null result. How the module combines these into a client is not
 * visible in this class.
 */
package com.mellatro.di;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.model.EnvironmentManager;
import com.mellatro.repository.http.common.RequestHeaderInterceptorV1;
import com.mellatro.repository.http.common.e2e.StubInterceptorForNpLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The type argument makes this a source of HttpClientLocator. Which consumers receive its result,
 * rather than another HttpClientLocator binding, is decided by the graph's wiring.
 */
public final class InfrastructuresModule_ProvideWebHttpClient$infrastructures_productionReleaseFactory implements Factory<HttpClientLocator> {
  private final InfrastructuresModule module;

  private final Provider<RequestHeaderInterceptorV1> requestHeaderInterceptorProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * This provider is resolved on every get(), just like the others. The module receives a
   * StubInterceptorForNpLog whether or not it uses one.
   */
  private final Provider<StubInterceptorForNpLog> stubInterceptorForNpLogProvider;

  /**
   * EnvironmentManager is resolved last. If any earlier provider throws, this one is never asked.
   */
  private final Provider<EnvironmentManager> environmentManagerProvider;

  public InfrastructuresModule_ProvideWebHttpClient$infrastructures_productionReleaseFactory(
      InfrastructuresModule module,
      Provider<RequestHeaderInterceptorV1> requestHeaderInterceptorProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<StubInterceptorForNpLog> stubInterceptorForNpLogProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.module = module;
    this.requestHeaderInterceptorProvider = requestHeaderInterceptorProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.stubInterceptorForNpLogProvider = stubInterceptorForNpLogProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public HttpClientLocator get() {
    // All four providers are called again on every invocation and the module method runs each
    // time. Sharing one client therefore relies on scoping outside this factory. The argument
    // order must match the static method's parameter order, since nothing else ties each value to
    // its slot.
    return provideWebHttpClient$infrastructures_productionRelease(module, requestHeaderInterceptorProvider.get(), objectMapperProvider.get(), stubInterceptorForNpLogProvider.get(), environmentManagerProvider.get());
  }

  public static InfrastructuresModule_ProvideWebHttpClient$infrastructures_productionReleaseFactory create(
      InfrastructuresModule module,
      Provider<RequestHeaderInterceptorV1> requestHeaderInterceptorProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<StubInterceptorForNpLog> stubInterceptorForNpLogProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new InfrastructuresModule_ProvideWebHttpClient$infrastructures_productionReleaseFactory(module, requestHeaderInterceptorProvider, objectMapperProvider, stubInterceptorForNpLogProvider, environmentManagerProvider);
  }

  public static HttpClientLocator provideWebHttpClient$infrastructures_productionRelease(
      InfrastructuresModule instance,
      RequestHeaderInterceptorV1 requestHeaderInterceptor, ObjectMapper objectMapper,
      StubInterceptorForNpLog stubInterceptorForNpLog,
      EnvironmentManager environmentManager) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so a client
    // that fails to build shows up here instead of later at use.
    return Preconditions.checkNotNullFromProvides(instance.provideWebHttpClient$infrastructures_productionRelease(requestHeaderInterceptor, objectMapper, stubInterceptorForNpLog, environmentManager));
  }
}
