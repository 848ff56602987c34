/*
 * Builds a SheetViewModelStore from a ConfirmationState and a StateHolder on each get() call.
 * ConfirmationState carries its own StateHolder, so the store sees one shared instance only if the
 * graph scopes the StateHolder provider that way.
 */
package paymentsheet.injection;

import inject.ProviderFactory;
import inject.ValueProvider;

import scopes.StateHolder;

public final class SheetViewModelStoreFactory implements ProviderFactory {
  private final ValueProvider confirmationStateProvider;

  private final ValueProvider stateHolderProvider;

  public SheetViewModelStoreFactory(ValueProvider confirmationStateProvider,
      ValueProvider stateHolderProvider) {
    this.confirmationStateProvider = confirmationStateProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  public static SheetViewModelStoreFactory create(ValueProvider confirmationStateProvider,
      ValueProvider stateHolderProvider) {
    return new SheetViewModelStoreFactory(confirmationStateProvider, stateHolderProvider);
  }

  @Override
  public SheetViewModelStore get() {
    // The confirmation provider is read before the state-holder provider. A wrong type from either
    // one throws ClassCastException.
    return new SheetViewModelStore((ConfirmationState) confirmationStateProvider.get(), (StateHolder) stateHolderProvider.get());
  }
}
