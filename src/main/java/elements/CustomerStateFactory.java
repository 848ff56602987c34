/*
 * Wraps the CustomerRepository from its provider in a new CustomerState on every get().
 */
package elements;

import customers.CustomerRepository;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class CustomerStateFactory implements ProviderFactory {
  private final ValueProvider customerRepositoryProvider;

  public CustomerStateFactory(ValueProvider customerRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  public static CustomerStateFactory create(ValueProvider customerRepositoryProvider) {
    return new CustomerStateFactory(customerRepositoryProvider);
  }

  /**
   * Each call asks the provider again, so two CustomerState objects share a repository only if the
   * provider returns the same one.
   */
  @Override
  public CustomerState get() {
    return new CustomerState((CustomerRepository) customerRepositoryProvider.get());
  }
}
