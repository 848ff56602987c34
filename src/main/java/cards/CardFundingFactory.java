/*
 * Needs no providers; every get() makes a new CardFunding, so two calls never return the same
 * object.
 */
package cards;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class CardFundingFactory implements ProviderFactory {
  public static CardFundingFactory create() {
    return new CardFundingFactory();
  }

  @Override
  public CardFunding get() {
    return new CardFunding();
  }
}
