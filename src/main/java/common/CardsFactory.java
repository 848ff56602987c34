/*
 * Builds a new Cards on every get(). The StateHolder comes through an untyped provider, and the
 * CallbackIdentifier comes from a CallbackIdentifierFactory.
 */
package common;

import inject.ProviderFactory;
import inject.ValueProvider;

import paymentsheet.injection.CallbackIdentifierFactory;

import scopes.StateHolder;

public final class CardsFactory implements ProviderFactory {
  private final ValueProvider stateHolderProvider;

  private final CallbackIdentifierFactory callbackIdentifierProvider;

  public CardsFactory(ValueProvider stateHolderProvider,
      CallbackIdentifierFactory callbackIdentifierProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.callbackIdentifierProvider = callbackIdentifierProvider;
  }

  public static CardsFactory create(ValueProvider stateHolderProvider,
      CallbackIdentifierFactory callbackIdentifierProvider) {
    return new CardsFactory(stateHolderProvider, callbackIdentifierProvider);
  }

  /**
   * Only the state holder needs a cast. The CallbackIdentifierFactory result goes in unchanged, so
   * its get() already returns a CallbackIdentifier.
   */
  @Override
  public Cards get() {
    return new Cards((StateHolder) stateHolderProvider.get(), callbackIdentifierProvider.get());
  }
}
