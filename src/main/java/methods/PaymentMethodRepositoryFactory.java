/*
 * Builds a PaymentMethodRepository from a Retry and a StripeRepository, resolving and casting both
 * on each get. FormLoader, SheetInteractor, SheetActions, Confirmation and PaymentLoader all take
 * a PaymentMethodRepository. They share one only if the provider handed to them returns the same
 * object, as a CachedProvider around this factory would.
 */
package methods;

import inject.ProviderFactory;
import inject.ValueProvider;

import network.Retry;

import repository.StripeRepository;

public final class PaymentMethodRepositoryFactory implements ProviderFactory {
  private final ValueProvider retryProvider;

  private final ValueProvider stripeRepositoryProvider;

  public PaymentMethodRepositoryFactory(ValueProvider retryProvider,
      ValueProvider stripeRepositoryProvider) {
    this.retryProvider = retryProvider;
    this.stripeRepositoryProvider = stripeRepositoryProvider;
  }

  public static PaymentMethodRepositoryFactory create(ValueProvider retryProvider,
      ValueProvider stripeRepositoryProvider) {
    return new PaymentMethodRepositoryFactory(retryProvider, stripeRepositoryProvider);
  }

  @Override
  public PaymentMethodRepository get() {
    return new PaymentMethodRepository((Retry) retryProvider.get(), (StripeRepository) stripeRepositoryProvider.get());
  }
}
