/*
 * Joins a CardBrand and a CardFunding into a new CardHandler on each get(). Both arrive through
 * ValueProvider fields and are cast as they are read, brand first, so a wrong type from either
 * throws ClassCastException before any handler exists.
 */
package cards;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class CardHandlerFactory implements ProviderFactory {
  private final ValueProvider cardBrandProvider;

  private final ValueProvider cardFundingProvider;

  public CardHandlerFactory(ValueProvider cardBrandProvider, ValueProvider cardFundingProvider) {
    this.cardBrandProvider = cardBrandProvider;
    this.cardFundingProvider = cardFundingProvider;
  }

  public static CardHandlerFactory create(ValueProvider cardBrandProvider,
      ValueProvider cardFundingProvider) {
    return new CardHandlerFactory(cardBrandProvider, cardFundingProvider);
  }

  @Override
  public CardHandler get() {
    return new CardHandler((CardBrand) cardBrandProvider.get(), (CardFunding) cardFundingProvider.get());
  }
}
