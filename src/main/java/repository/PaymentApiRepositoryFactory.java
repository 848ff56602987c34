/*
 * Assembles a PaymentApiRepository from seven providers: an Android context, a request executor,
 * two coroutine contexts, product usage, a StripeRepository and a retry policy. The providers are
 * stored at construction, directly or through create. Each get call reads every provider once, in
 * constructor order, and builds a new repository.
 */
package repository;

import android.content.Context;

import common.ProductUsage;
import common.RequestExecutor;

import inject.ProviderFactory;
import inject.ValueProvider;

import kotlin.coroutines.CoroutineContext;

import network.Retry;

public final class PaymentApiRepositoryFactory implements ProviderFactory {
  private final ValueProvider contextProvider;

  private final ValueProvider requestExecutorProvider;

  /**
   * The work context and the I/O dispatcher are both plain CoroutineContext values, so the types
   * cannot tell them apart. Passing them in swapped order still compiles and only changes which
   * context the repository uses for each role.
   */
  private final ValueProvider workContextProvider;

  private final ValueProvider productUsageProvider;

  /**
   * This is a generic provider, so the StripeRepository it yields may be shared or new depending
   * on how it was bound. StripeRepositoryFactory, for comparison, makes a new one on every call.
   */
  private final ValueProvider stripeRepositoryProvider;

  private final ValueProvider retryProvider;

  private final ValueProvider ioDispatcherProvider;

  public PaymentApiRepositoryFactory(ValueProvider contextProvider,
      ValueProvider requestExecutorProvider, ValueProvider workContextProvider,
      ValueProvider productUsageProvider, ValueProvider stripeRepositoryProvider,
      ValueProvider retryProvider, ValueProvider ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.workContextProvider = workContextProvider;
    this.productUsageProvider = productUsageProvider;
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.retryProvider = retryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static PaymentApiRepositoryFactory create(ValueProvider contextProvider,
      ValueProvider requestExecutorProvider, ValueProvider workContextProvider,
      ValueProvider productUsageProvider, ValueProvider stripeRepositoryProvider,
      ValueProvider retryProvider, ValueProvider ioDispatcherProvider) {
    return new PaymentApiRepositoryFactory(contextProvider, requestExecutorProvider, workContextProvider, productUsageProvider, stripeRepositoryProvider, retryProvider, ioDispatcherProvider);
  }

  @Override
  public PaymentApiRepository get() {
    return new PaymentApiRepository((Context) contextProvider.get(), (RequestExecutor) requestExecutorProvider.get(), (CoroutineContext) workContextProvider.get(), (ProductUsage) productUsageProvider.get(), (StripeRepository) stripeRepositoryProvider.get(), (Retry) retryProvider.get(), (CoroutineContext) ioDispatcherProvider.get());
  }
}
