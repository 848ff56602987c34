/*
 * A stateless factory: every get() constructs a new, memberless CardScan.
 */
package cardscan;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class CardScanFactory implements ProviderFactory {
  public static CardScanFactory create() {
    return new CardScanFactory();
  }

  @Override
  public CardScan get() {
    return new CardScan();
  }
}
