/*
 * Builds a new SheetRepository around the SheetModule its provider yields, reading that provider
 * once per get call. A value of any other type fails the cast.
 */
package store;

import inject.ProviderFactory;
import inject.ValueProvider;

import sheet.SheetModule;

public final class SheetRepositoryFactory implements ProviderFactory {
  private final ValueProvider sheetModuleProvider;

  public SheetRepositoryFactory(ValueProvider sheetModuleProvider) {
    this.sheetModuleProvider = sheetModuleProvider;
  }

  public static SheetRepositoryFactory create(ValueProvider sheetModuleProvider) {
    return new SheetRepositoryFactory(sheetModuleProvider);
  }

  @Override
  public SheetRepository get() {
    return new SheetRepository((SheetModule) sheetModuleProvider.get());
  }
}
