/*
 * Builds a CustomerRepository from six inputs: the payment API repository, payment configuration,
 * an IO dispatcher, the payment method repository, a work context and a ProductUsage. Every get()
 * draws each value afresh and constructs a new repository.
 */
package customers;

import common.PaymentConfiguration;
import common.ProductUsage;

import inject.ProviderFactory;
import inject.ValueProvider;

import kotlin.coroutines.CoroutineContext;

import methods.PaymentMethodRepository;

import repository.PaymentApiRepository;

public final class CustomerRepositoryFactory implements ProviderFactory {
  private final ValueProvider paymentApiRepositoryProvider;

  private final ValueProvider paymentConfigurationProvider;

  /**
   * Both this provider and workContextProvider yield a CoroutineContext, and the cast cannot tell
   * them apart. Swapping the two providers would compile and run with the contexts exchanged.
   */
  private final ValueProvider ioDispatcherProvider;

  private final ValueProvider paymentMethodRepositoryProvider;

  private final ValueProvider workContextProvider;

  private final ValueProvider productUsageProvider;

  public CustomerRepositoryFactory(ValueProvider paymentApiRepositoryProvider,
      ValueProvider paymentConfigurationProvider, ValueProvider ioDispatcherProvider,
      ValueProvider paymentMethodRepositoryProvider, ValueProvider workContextProvider,
      ValueProvider productUsageProvider) {
    this.paymentApiRepositoryProvider = paymentApiRepositoryProvider;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.workContextProvider = workContextProvider;
    this.productUsageProvider = productUsageProvider;
  }

  public static CustomerRepositoryFactory create(ValueProvider paymentApiRepositoryProvider,
      ValueProvider paymentConfigurationProvider, ValueProvider ioDispatcherProvider,
      ValueProvider paymentMethodRepositoryProvider, ValueProvider workContextProvider,
      ValueProvider productUsageProvider) {
    return new CustomerRepositoryFactory(paymentApiRepositoryProvider, paymentConfigurationProvider, ioDispatcherProvider, paymentMethodRepositoryProvider, workContextProvider, productUsageProvider);
  }

  /**
   * Arguments follow CustomerRepository's constructor, with ioDispatcher third and workContext
   * fifth. The providers are called left to right, and the first failing cast stops the build
   * before later providers run.
   */
  @Override
  public CustomerRepository get() {
    return new CustomerRepository((PaymentApiRepository) paymentApiRepositoryProvider.get(), (PaymentConfiguration) paymentConfigurationProvider.get(), (CoroutineContext) ioDispatcherProvider.get(), (PaymentMethodRepository) paymentMethodRepositoryProvider.get(), (CoroutineContext) workContextProvider.get(), (ProductUsage) productUsageProvider.get());
  }
}
