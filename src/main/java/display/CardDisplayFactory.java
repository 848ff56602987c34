/*
 * Builds a CardDisplay around the PaymentMethodRepository from its provider, making a new
 * CardDisplay on every get().
 */
package display;

import inject.ProviderFactory;
import inject.ValueProvider;

import methods.PaymentMethodRepository;

public final class CardDisplayFactory implements ProviderFactory {
  private final ValueProvider paymentMethodRepositoryProvider;

  public CardDisplayFactory(ValueProvider paymentMethodRepositoryProvider) {
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  public static CardDisplayFactory create(ValueProvider paymentMethodRepositoryProvider) {
    return new CardDisplayFactory(paymentMethodRepositoryProvider);
  }

  /**
   * The provider value is cast to PaymentMethodRepository. Any other type throws
   * ClassCastException, and a null fails Kotlin's non-null parameter check.
   */
  @Override
  public CardDisplay get() {
    return new CardDisplay((PaymentMethodRepository) paymentMethodRepositoryProvider.get());
  }
}
