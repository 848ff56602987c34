/*
 * Builds a Confirmation from six inputs. Five are generic ValueProviders whose values get casts to
 * the matching types. stripeOptionsProvider is held as a StripeOptionsFactory, so its result goes
 * to the StripeOptions parameter without a cast. The publishable key arrives wrapped:
 * publishableKeyOptionProvider must yield a PublishableKeyOption, such as one
 * PublishableKeyOptionFactory makes from a String. Every get returns a new Confirmation and
 * resolves all six inputs again in argument order.
 */
package launch;

import common.RequestExecutor;
import common.StripeAccount;
import common.StripeOptionsFactory;

import inject.ProviderFactory;
import inject.ValueProvider;

import methods.PaymentMethodRepository;

import repository.PaymentApiRepository;

public final class ConfirmationFactory implements ProviderFactory {
  private final ValueProvider paymentApiRepositoryProvider;

  private final ValueProvider paymentMethodRepositoryProvider;

  private final ValueProvider publishableKeyOptionProvider;

  private final ValueProvider stripeAccountProvider;

  private final ValueProvider requestExecutorProvider;

  private final StripeOptionsFactory stripeOptionsProvider;

  public ConfirmationFactory(ValueProvider paymentApiRepositoryProvider,
      ValueProvider paymentMethodRepositoryProvider, ValueProvider publishableKeyOptionProvider,
      ValueProvider stripeAccountProvider, ValueProvider requestExecutorProvider,
      StripeOptionsFactory stripeOptionsProvider) {
    this.paymentApiRepositoryProvider = paymentApiRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.publishableKeyOptionProvider = publishableKeyOptionProvider;
    this.stripeAccountProvider = stripeAccountProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.stripeOptionsProvider = stripeOptionsProvider;
  }

  public static ConfirmationFactory create(ValueProvider paymentApiRepositoryProvider,
      ValueProvider paymentMethodRepositoryProvider, ValueProvider publishableKeyOptionProvider,
      ValueProvider stripeAccountProvider, ValueProvider requestExecutorProvider,
      StripeOptionsFactory stripeOptionsProvider) {
    return new ConfirmationFactory(paymentApiRepositoryProvider, paymentMethodRepositoryProvider, publishableKeyOptionProvider, stripeAccountProvider, requestExecutorProvider, stripeOptionsProvider);
  }

  /**
   * A value of the wrong type fails its cast here with ClassCastException, and null for any
   * argument is refused by the non-null Kotlin parameters of Confirmation.
   */
  @Override
  public Confirmation get() {
    return new Confirmation((PaymentApiRepository) paymentApiRepositoryProvider.get(), (PaymentMethodRepository) paymentMethodRepositoryProvider.get(), (PublishableKeyOption) publishableKeyOptionProvider.get(), (StripeAccount) stripeAccountProvider.get(), (RequestExecutor) requestExecutorProvider.get(), stripeOptionsProvider.get());
  }
}
