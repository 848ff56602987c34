/*
 * Builds a RequestExecutor on top of a PaymentConfiguration, the same type
 * PaymentConfigurationFactory builds. The configuration is fetched from the provider afresh on
 * each get().
 */
package common;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class RequestExecutorFactory implements ProviderFactory {
  private final ValueProvider paymentConfigurationProvider;

  public RequestExecutorFactory(ValueProvider paymentConfigurationProvider) {
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  public static RequestExecutorFactory create(ValueProvider paymentConfigurationProvider) {
    return new RequestExecutorFactory(paymentConfigurationProvider);
  }

  /**
   * The provider must return a PaymentConfiguration. Any other type fails the cast here, at get()
   * time, not when the factory is created.
   */
  @Override
  public RequestExecutor get() {
    return new RequestExecutor((PaymentConfiguration) paymentConfigurationProvider.get());
  }
}
