/*
 * Builds a ConsentRepository from the payment API repository, payment configuration, work context,
 * consent status and consent store. Each get() fetches all five from their providers in that order
 * and makes a new repository. Every value passes through a cast, so a miswired provider only fails
 * when get() runs.
 */
package customers;

import common.PaymentConfiguration;

import consent.ConsentStatus;
import consent.ConsentStore;

import inject.ProviderFactory;
import inject.ValueProvider;

import kotlin.coroutines.CoroutineContext;

import repository.PaymentApiRepository;

public final class ConsentRepositoryFactory implements ProviderFactory {
  private final ValueProvider paymentApiRepositoryProvider;

  private final ValueProvider paymentConfigurationProvider;

  /**
   * Any CoroutineContext fits here, and the repository keeps it as workContext.
   */
  private final ValueProvider workContextProvider;

  private final ValueProvider consentStatusProvider;

  private final ValueProvider consentStoreProvider;

  public ConsentRepositoryFactory(ValueProvider paymentApiRepositoryProvider,
      ValueProvider paymentConfigurationProvider, ValueProvider workContextProvider,
      ValueProvider consentStatusProvider, ValueProvider consentStoreProvider) {
    this.paymentApiRepositoryProvider = paymentApiRepositoryProvider;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
    this.workContextProvider = workContextProvider;
    this.consentStatusProvider = consentStatusProvider;
    this.consentStoreProvider = consentStoreProvider;
  }

  public static ConsentRepositoryFactory create(ValueProvider paymentApiRepositoryProvider,
      ValueProvider paymentConfigurationProvider, ValueProvider workContextProvider,
      ValueProvider consentStatusProvider, ValueProvider consentStoreProvider) {
    return new ConsentRepositoryFactory(paymentApiRepositoryProvider, paymentConfigurationProvider, workContextProvider, consentStatusProvider, consentStoreProvider);
  }

  /**
   * Each argument has a distinct type, so the compiler catches a reordering. Only the provider
   * wiring can still be wrong, and that shows up here as a ClassCastException.
   */
  @Override
  public ConsentRepository get() {
    return new ConsentRepository((PaymentApiRepository) paymentApiRepositoryProvider.get(), (PaymentConfiguration) paymentConfigurationProvider.get(), (CoroutineContext) workContextProvider.get(), (ConsentStatus) consentStatusProvider.get(), (ConsentStore) consentStoreProvider.get());
  }
}
