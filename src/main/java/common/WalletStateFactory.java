/*
 * Assembles a WalletState from four inputs fetched on each get(): the sheet component holder, the
 * saved sheet state, a Google Pay repository and a ViewModelStoreOwner. Three of these come
 * through untyped providers and are cast. The repository comes from a typed
 * GooglePayRepositoryFactory, and a new WalletState is built every call.
 */
package common;

import androidx.lifecycle.ViewModelStoreOwner;

import availability.GooglePayRepositoryFactory;

import inject.ProviderFactory;
import inject.ValueProvider;

import sheet.SheetComponentHolder;

public final class WalletStateFactory implements ProviderFactory {
  private final ValueProvider sheetComponentHolderProvider;

  private final ValueProvider savedStateHandleProvider;

  /**
   * This factory is typed, so its result needs no cast.
   */
  private final GooglePayRepositoryFactory googlePayRepositoryProvider;

  private final ValueProvider viewModelStoreOwnerProvider;

  public WalletStateFactory(ValueProvider sheetComponentHolderProvider,
      ValueProvider savedStateHandleProvider, GooglePayRepositoryFactory googlePayRepositoryProvider,
      ValueProvider viewModelStoreOwnerProvider) {
    this.sheetComponentHolderProvider = sheetComponentHolderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.googlePayRepositoryProvider = googlePayRepositoryProvider;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
  }

  public static WalletStateFactory create(ValueProvider sheetComponentHolderProvider,
      ValueProvider savedStateHandleProvider, GooglePayRepositoryFactory googlePayRepositoryProvider,
      ValueProvider viewModelStoreOwnerProvider) {
    return new WalletStateFactory(sheetComponentHolderProvider, savedStateHandleProvider, googlePayRepositoryProvider, viewModelStoreOwnerProvider);
  }

  /**
   * Arguments are evaluated left to right, so the providers are called in field order. If one
   * throws, the later providers never run and no WalletState is built.
   */
  @Override
  public WalletState get() {
    return new WalletState((SheetComponentHolder) sheetComponentHolderProvider.get(), (SheetSavedState) savedStateHandleProvider.get(), googlePayRepositoryProvider.get(), (ViewModelStoreOwner) viewModelStoreOwnerProvider.get());
  }
}
