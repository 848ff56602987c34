/*
 * Builds a ViewModelLoader from a ViewModelStoreOwner, the sheet's SheetSavedState and the shared
 * StateHolder. Each get() call reads all three providers and returns a new loader. Many other
 * types hold this loader, so its scope decides whether they share one instance.
 */
package paymentsheet.injection;

import androidx.lifecycle.ViewModelStoreOwner;

import common.SheetSavedState;

import inject.ProviderFactory;
import inject.ValueProvider;

import scopes.StateHolder;

public final class ViewModelLoaderFactory implements ProviderFactory {
  private final ValueProvider viewModelStoreOwnerProvider;

  private final ValueProvider savedStateHandleProvider;

  private final ValueProvider stateHolderProvider;

  public ViewModelLoaderFactory(ValueProvider viewModelStoreOwnerProvider,
      ValueProvider savedStateHandleProvider, ValueProvider stateHolderProvider) {
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  public static ViewModelLoaderFactory create(ValueProvider viewModelStoreOwnerProvider,
      ValueProvider savedStateHandleProvider, ValueProvider stateHolderProvider) {
    return new ViewModelLoaderFactory(viewModelStoreOwnerProvider, savedStateHandleProvider, stateHolderProvider);
  }

  @Override
  public ViewModelLoader get() {
    // The savedStateHandleProvider value is cast to SheetSavedState, not to the androidx
    // SavedStateHandle. Values are read in constructor order, and the first wrong type throws
    // ClassCastException.
    return new ViewModelLoader((ViewModelStoreOwner) viewModelStoreOwnerProvider.get(), (SheetSavedState) savedStateHandleProvider.get(), (StateHolder) stateHolderProvider.get());
  }
}
