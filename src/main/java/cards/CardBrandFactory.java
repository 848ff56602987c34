/*
 * Takes no inputs; each get() returns a fresh CardBrand, and create() a fresh factory.
 */
package cards;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class CardBrandFactory implements ProviderFactory {
  public static CardBrandFactory create() {
    return new CardBrandFactory();
  }

  @Override
  public CardBrand get() {
    return new CardBrand();
  }
}
