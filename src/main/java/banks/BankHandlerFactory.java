/*
 * Constructs a BankHandler on each get() from a publishable key, a BankConfig and a payment method
 * repository. The BankConfig comes from calling the BankConfigFactory field directly, so create
 * needs that factory built beforehand, and each handler holds a config of its own.
 */
package banks;

import inject.ProviderFactory;
import inject.ValueProvider;

import methods.PaymentMethodRepository;

public final class BankHandlerFactory implements ProviderFactory {
  private final ValueProvider publishableKeyProvider;

  private final BankConfigFactory bankConfigProvider;

  private final ValueProvider paymentMethodRepositoryProvider;

  public BankHandlerFactory(ValueProvider publishableKeyProvider,
      BankConfigFactory bankConfigProvider, ValueProvider paymentMethodRepositoryProvider) {
    this.publishableKeyProvider = publishableKeyProvider;
    this.bankConfigProvider = bankConfigProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  public static BankHandlerFactory create(ValueProvider publishableKeyProvider,
      BankConfigFactory bankConfigProvider, ValueProvider paymentMethodRepositoryProvider) {
    return new BankHandlerFactory(publishableKeyProvider, bankConfigProvider, paymentMethodRepositoryProvider);
  }

  @Override
  public BankHandler get() {
    // Arguments are evaluated left to right: the key cast runs first, then the config factory,
    // then the repository cast.
    return new BankHandler((String) publishableKeyProvider.get(), bankConfigProvider.get(), (PaymentMethodRepository) paymentMethodRepositoryProvider.get());
  }
}
