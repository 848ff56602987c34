/*
 * Builds StripeOptions from a PaymentConfiguration taken from the provider at each get(), in the
 * same way RequestExecutorFactory builds its executor.
 */
package common;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class StripeOptionsFactory implements ProviderFactory {
  private final ValueProvider paymentConfigurationProvider;

  public StripeOptionsFactory(ValueProvider paymentConfigurationProvider) {
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  public static StripeOptionsFactory create(ValueProvider paymentConfigurationProvider) {
    return new StripeOptionsFactory(paymentConfigurationProvider);
  }

  /**
   * A provider value of the wrong type fails here with ClassCastException, not when the factory is
   * constructed.
   */
  @Override
  public StripeOptions get() {
    return new StripeOptions((PaymentConfiguration) paymentConfigurationProvider.get());
  }
}
