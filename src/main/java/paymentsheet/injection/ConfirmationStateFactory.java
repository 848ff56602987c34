/*
 * Pairs a ConfirmationHandler with a StateHolder. Each get resolves the handler provider and then
 * the state holder provider, casts them and passes both to a new ConfirmationState. Nothing is
 * resolved when the factory is constructed, so a provider that cannot yield its value fails only
 * once get is called.
 */
package paymentsheet.injection;

import confirmation.ConfirmationHandler;

import inject.ProviderFactory;
import inject.ValueProvider;

import scopes.StateHolder;

public final class ConfirmationStateFactory implements ProviderFactory {
  private final ValueProvider confirmationHandlerProvider;

  private final ValueProvider stateHolderProvider;

  public ConfirmationStateFactory(ValueProvider confirmationHandlerProvider,
      ValueProvider stateHolderProvider) {
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  public static ConfirmationStateFactory create(ValueProvider confirmationHandlerProvider,
      ValueProvider stateHolderProvider) {
    return new ConfirmationStateFactory(confirmationHandlerProvider, stateHolderProvider);
  }

  @Override
  public ConfirmationState get() {
    return new ConfirmationState((ConfirmationHandler) confirmationHandlerProvider.get(), (StateHolder) stateHolderProvider.get());
  }
}
