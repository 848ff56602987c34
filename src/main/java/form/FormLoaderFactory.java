/*
 * Builds a FormLoader from six injected bindings each time get is called. The constructor and the
 * static create only store the providers, and nothing is resolved until get. get asks each
 * provider for its value in argument order, casts it to the parameter type and passes it to the
 * FormLoader constructor. The two CoroutineContext inputs share one type, so swapping
 * workContextProvider and ioDispatcherProvider would still compile; only the order in get decides
 * which context lands in which field.
 */
package form;

import common.Flag;

import inject.ProviderFactory;
import inject.ValueProvider;

import kotlin.coroutines.CoroutineContext;

import methods.PaymentMethodRepository;

import network.Retry;

import repository.StripeRepository;

public final class FormLoaderFactory implements ProviderFactory {
  private final ValueProvider retryProvider;

  private final ValueProvider stripeRepositoryProvider;

  private final ValueProvider paymentMethodRepositoryProvider;

  private final ValueProvider workContextProvider;

  private final ValueProvider ioDispatcherProvider;

  private final ValueProvider flagProvider;

  public FormLoaderFactory(ValueProvider retryProvider, ValueProvider stripeRepositoryProvider,
      ValueProvider paymentMethodRepositoryProvider, ValueProvider workContextProvider,
      ValueProvider ioDispatcherProvider, ValueProvider flagProvider) {
    this.retryProvider = retryProvider;
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.workContextProvider = workContextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.flagProvider = flagProvider;
  }

  public static FormLoaderFactory create(ValueProvider retryProvider,
      ValueProvider stripeRepositoryProvider, ValueProvider paymentMethodRepositoryProvider,
      ValueProvider workContextProvider, ValueProvider ioDispatcherProvider, ValueProvider flagProvider) {
    return new FormLoaderFactory(retryProvider, stripeRepositoryProvider, paymentMethodRepositoryProvider, workContextProvider, ioDispatcherProvider, flagProvider);
  }

  /**
   * Each call constructs a new FormLoader. Whether its parts are shared depends on the providers
   * given; a CachedProvider, for example, returns the same object every time. A value of the wrong
   * type fails here with ClassCastException.
   */
  @Override
  public FormLoader get() {
    return new FormLoader((Retry) retryProvider.get(), (StripeRepository) stripeRepositoryProvider.get(), (PaymentMethodRepository) paymentMethodRepositoryProvider.get(), (CoroutineContext) workContextProvider.get(), (CoroutineContext) ioDispatcherProvider.get(), (Flag) flagProvider.get());
  }
}
