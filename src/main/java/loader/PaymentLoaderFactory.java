/*
 * Builds a PaymentLoader from eight bindings: the Android Application, a RequestExecutor,
 * StripeOptions, a PaymentApiRepository, a SheetDispatcher, a work CoroutineContext, a
 * LinkCoordinator and a PaymentMethodRepository. The constructor and create only store the
 * providers, so building the factory does no work. get resolves all eight, left to right, casts
 * each to its parameter type and passes them to the PaymentLoader constructor. Here StripeOptions
 * arrives through a generic ValueProvider and is cast, whereas ConfirmationFactory takes a
 * StripeOptionsFactory; both yield the same StripeOptions type.
 */
package loader;

import android.app.Application;

import common.RequestExecutor;
import common.StripeOptions;

import components.SheetDispatcher;

import inject.ProviderFactory;
import inject.ValueProvider;

import kotlin.coroutines.CoroutineContext;

import methods.PaymentMethodRepository;

import repository.PaymentApiRepository;

import tracking.LinkCoordinator;

public final class PaymentLoaderFactory implements ProviderFactory {
  private final ValueProvider applicationProvider;

  private final ValueProvider requestExecutorProvider;

  private final ValueProvider stripeOptionsProvider;

  private final ValueProvider paymentApiRepositoryProvider;

  private final ValueProvider sheetDispatcherProvider;

  private final ValueProvider workContextProvider;

  private final ValueProvider linkCoordinatorProvider;

  private final ValueProvider paymentMethodRepositoryProvider;

  public PaymentLoaderFactory(ValueProvider applicationProvider,
      ValueProvider requestExecutorProvider, ValueProvider stripeOptionsProvider,
      ValueProvider paymentApiRepositoryProvider, ValueProvider sheetDispatcherProvider,
      ValueProvider workContextProvider, ValueProvider linkCoordinatorProvider,
      ValueProvider paymentMethodRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.stripeOptionsProvider = stripeOptionsProvider;
    this.paymentApiRepositoryProvider = paymentApiRepositoryProvider;
    this.sheetDispatcherProvider = sheetDispatcherProvider;
    this.workContextProvider = workContextProvider;
    this.linkCoordinatorProvider = linkCoordinatorProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  public static PaymentLoaderFactory create(ValueProvider applicationProvider,
      ValueProvider requestExecutorProvider, ValueProvider stripeOptionsProvider,
      ValueProvider paymentApiRepositoryProvider, ValueProvider sheetDispatcherProvider,
      ValueProvider workContextProvider, ValueProvider linkCoordinatorProvider,
      ValueProvider paymentMethodRepositoryProvider) {
    return new PaymentLoaderFactory(applicationProvider, requestExecutorProvider, stripeOptionsProvider, paymentApiRepositoryProvider, sheetDispatcherProvider, workContextProvider, linkCoordinatorProvider, paymentMethodRepositoryProvider);
  }

  /**
   * Each call builds a new PaymentLoader and asks all eight providers again. A value of the wrong
   * type throws ClassCastException, and null for any argument is refused by PaymentLoader's
   * non-null Kotlin parameters.
   */
  @Override
  public PaymentLoader get() {
    return new PaymentLoader((Application) applicationProvider.get(), (RequestExecutor) requestExecutorProvider.get(), (StripeOptions) stripeOptionsProvider.get(), (PaymentApiRepository) paymentApiRepositoryProvider.get(), (SheetDispatcher) sheetDispatcherProvider.get(), (CoroutineContext) workContextProvider.get(), (LinkCoordinator) linkCoordinatorProvider.get(), (PaymentMethodRepository) paymentMethodRepositoryProvider.get());
  }
}
