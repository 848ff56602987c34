/*
 * Builds a SheetStoreHandler from three providers: one for the sheet manager, one for the sheet
 * registry and one for the store. The providers are captured at construction, either directly or
 * through create. Each get call reads every provider once and returns a new handler, so whether
 * the manager, registry or store are shared between handlers depends only on those providers.
 */
package persistence;

import inject.ProviderFactory;
import inject.ValueProvider;

import interactor.SheetRegistry;

import paymentsheet.injection.Store;

import sheet.SheetManager;

public final class SheetStoreHandlerFactory implements ProviderFactory {
  private final ValueProvider sheetManagerProvider;

  private final ValueProvider sheetRegistryProvider;

  private final ValueProvider storeProvider;

  public SheetStoreHandlerFactory(ValueProvider sheetManagerProvider,
      ValueProvider sheetRegistryProvider, ValueProvider storeProvider) {
    this.sheetManagerProvider = sheetManagerProvider;
    this.sheetRegistryProvider = sheetRegistryProvider;
    this.storeProvider = storeProvider;
  }

  public static SheetStoreHandlerFactory create(ValueProvider sheetManagerProvider,
      ValueProvider sheetRegistryProvider, ValueProvider storeProvider) {
    return new SheetStoreHandlerFactory(sheetManagerProvider, sheetRegistryProvider, storeProvider);
  }

  @Override
  public SheetStoreHandler get() {
    // Each cast throws ClassCastException when its provider yields a value of another type.
    return new SheetStoreHandler((SheetManager) sheetManagerProvider.get(), (SheetRegistry) sheetRegistryProvider.get(), (Store) storeProvider.get());
  }
}
