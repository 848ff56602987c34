/*
 * Gathers eight dependencies from its providers and lets ClientModule.provideApiClient assemble
 * them into an ApiClient. Control runs from get() through each provider in parameter order to the
 * module method, which only forwards them to the ApiClient constructor. Nothing is cached, so each
 * get() yields a new ApiClient, and a provider returning the wrong type fails its cast before the
 * module is reached.
 */
package client;

import android.app.Application;

import common.RequestExecutor;
import common.StripeOptions;

import inject.ProviderFactory;
import inject.ValueProvider;

import kotlin.coroutines.CoroutineContext;

import methods.PaymentMethodRepository;

import repository.PaymentApiRepository;

import tracking.LinkCoordinator;

public final class ApiClientFactory implements ProviderFactory {
  /**
   * The module is held directly, not through a provider, so every ApiClient from this factory is
   * made by the same ClientModule object.
   */
  private final ClientModule clientModule;

  private final ValueProvider applicationProvider;

  private final ValueProvider requestExecutorProvider;

  private final ValueProvider stripeOptionsProvider;

  private final ValueProvider paymentApiRepositoryProvider;

  /**
   * workContext and ioDispatcher share the type CoroutineContext, so swapping these two providers
   * still compiles and casts but sends each context to the other's field.
   */
  private final ValueProvider workContextProvider;

  private final ValueProvider ioDispatcherProvider;

  private final ValueProvider linkCoordinatorProvider;

  private final ValueProvider paymentMethodRepositoryProvider;

  public ApiClientFactory(ClientModule clientModule, ValueProvider applicationProvider,
      ValueProvider requestExecutorProvider, ValueProvider stripeOptionsProvider,
      ValueProvider paymentApiRepositoryProvider, ValueProvider workContextProvider,
      ValueProvider ioDispatcherProvider, ValueProvider linkCoordinatorProvider,
      ValueProvider paymentMethodRepositoryProvider) {
    this.clientModule = clientModule;
    this.applicationProvider = applicationProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.stripeOptionsProvider = stripeOptionsProvider;
    this.paymentApiRepositoryProvider = paymentApiRepositoryProvider;
    this.workContextProvider = workContextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.linkCoordinatorProvider = linkCoordinatorProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  public static ApiClientFactory create(ClientModule clientModule,
      ValueProvider applicationProvider, ValueProvider requestExecutorProvider,
      ValueProvider stripeOptionsProvider, ValueProvider paymentApiRepositoryProvider,
      ValueProvider workContextProvider, ValueProvider ioDispatcherProvider,
      ValueProvider linkCoordinatorProvider, ValueProvider paymentMethodRepositoryProvider) {
    return new ApiClientFactory(clientModule, applicationProvider, requestExecutorProvider, stripeOptionsProvider, paymentApiRepositoryProvider, workContextProvider, ioDispatcherProvider, linkCoordinatorProvider, paymentMethodRepositoryProvider);
  }

  @Override
  public ApiClient get() {
    // The cast order must match provideApiClient's parameter list; both CoroutineContext casts
    // accept any context, so only their position decides which one becomes workContext.
    return clientModule.provideApiClient((Application) applicationProvider.get(), (RequestExecutor) requestExecutorProvider.get(), (StripeOptions) stripeOptionsProvider.get(), (PaymentApiRepository) paymentApiRepositoryProvider.get(), (CoroutineContext) workContextProvider.get(), (CoroutineContext) ioDispatcherProvider.get(), (LinkCoordinator) linkCoordinatorProvider.get(), (PaymentMethodRepository) paymentMethodRepositoryProvider.get());
  }
}
