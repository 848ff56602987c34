/*
 * Wraps the ViewModelStoreOwner from its provider in a new SheetSavedState on each get().
 * LinkHandlerFactory and WalletStateFactory cast their saved-state providers to this same
 * SheetSavedState type.
 */
package common;

import androidx.lifecycle.ViewModelStoreOwner;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class SheetSavedStateFactory implements ProviderFactory {
  private final ValueProvider viewModelStoreOwnerProvider;

  public SheetSavedStateFactory(ValueProvider viewModelStoreOwnerProvider) {
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
  }

  public static SheetSavedStateFactory create(ValueProvider viewModelStoreOwnerProvider) {
    return new SheetSavedStateFactory(viewModelStoreOwnerProvider);
  }

  /**
   * Two get() calls yield two separate SheetSavedState objects, even when both wrap the same
   * owner.
   */
  @Override
  public SheetSavedState get() {
    return new SheetSavedState((ViewModelStoreOwner) viewModelStoreOwnerProvider.get());
  }
}
