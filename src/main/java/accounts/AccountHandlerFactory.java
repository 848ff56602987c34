/*
 * Assembles an AccountHandler from a publishable key, a config and a payment method repository
 * each time get() runs. The config comes from an AccountConfigFactory, not a plain ValueProvider,
 * so that factory must be built first and every handler gets its own new AccountConfig.
 */
package accounts;

import inject.ProviderFactory;
import inject.ValueProvider;

import methods.PaymentMethodRepository;

public final class AccountHandlerFactory implements ProviderFactory {
  private final ValueProvider publishableKeyProvider;

  private final AccountConfigFactory accountConfigProvider;

  private final ValueProvider paymentMethodRepositoryProvider;

  public AccountHandlerFactory(ValueProvider publishableKeyProvider,
      AccountConfigFactory accountConfigProvider, ValueProvider paymentMethodRepositoryProvider) {
    this.publishableKeyProvider = publishableKeyProvider;
    this.accountConfigProvider = accountConfigProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  public static AccountHandlerFactory create(ValueProvider publishableKeyProvider,
      AccountConfigFactory accountConfigProvider, ValueProvider paymentMethodRepositoryProvider) {
    return new AccountHandlerFactory(publishableKeyProvider, accountConfigProvider, paymentMethodRepositoryProvider);
  }

  @Override
  public AccountHandler get() {
    // Java evaluates these arguments left to right, so a failed key cast throws before the config
    // or the repository is fetched.
    return new AccountHandler((String) publishableKeyProvider.get(), accountConfigProvider.get(), (PaymentMethodRepository) paymentMethodRepositoryProvider.get());
  }
}
