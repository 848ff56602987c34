/*
 * Builds a new SheetLoader on each get call from a config, a data source and store keys.
 */
package sheet;

import inject.ProviderFactory;
import inject.ValueProvider;

import store.StoreKeys;

public final class SheetLoaderFactory implements ProviderFactory {
  private final ValueProvider sheetConfigProvider;

  /**
   * Held as the concrete SheetDataSourceFactory, so get builds a brand-new SheetDataSource for
   * each loader without a cast. The config and keys come through generic providers and are cast.
   */
  private final SheetDataSourceFactory sheetDataSourceProvider;

  private final ValueProvider storeKeysProvider;

  public SheetLoaderFactory(ValueProvider sheetConfigProvider,
      SheetDataSourceFactory sheetDataSourceProvider, ValueProvider storeKeysProvider) {
    this.sheetConfigProvider = sheetConfigProvider;
    this.sheetDataSourceProvider = sheetDataSourceProvider;
    this.storeKeysProvider = storeKeysProvider;
  }

  public static SheetLoaderFactory create(ValueProvider sheetConfigProvider,
      SheetDataSourceFactory sheetDataSourceProvider, ValueProvider storeKeysProvider) {
    return new SheetLoaderFactory(sheetConfigProvider, sheetDataSourceProvider, storeKeysProvider);
  }

  @Override
  public SheetLoader get() {
    return new SheetLoader((SheetConfig) sheetConfigProvider.get(), sheetDataSourceProvider.get(), (StoreKeys) storeKeysProvider.get());
  }
}
