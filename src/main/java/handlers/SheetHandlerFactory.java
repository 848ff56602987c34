/*
 * Assembles a SheetHandler from a sheet registry, a component holder and a builder provider. The
 * first two are resolved and cast on each get. formComponentBuilderProvider is handed over as the
 * provider itself, unresolved, so the handler decides when, and how often, to obtain a value from
 * it.
 */
package handlers;

import inject.ProviderFactory;
import inject.ValueProvider;

import interactor.SheetRegistry;

import sheet.SheetComponentHolder;

public final class SheetHandlerFactory implements ProviderFactory {
  private final ValueProvider sheetRegistryProvider;

  private final ValueProvider sheetComponentHolderProvider;

  private final ValueProvider formComponentBuilderProvider;

  public SheetHandlerFactory(ValueProvider sheetRegistryProvider,
      ValueProvider sheetComponentHolderProvider, ValueProvider formComponentBuilderProvider) {
    this.sheetRegistryProvider = sheetRegistryProvider;
    this.sheetComponentHolderProvider = sheetComponentHolderProvider;
    this.formComponentBuilderProvider = formComponentBuilderProvider;
  }

  public static SheetHandlerFactory create(ValueProvider sheetRegistryProvider,
      ValueProvider sheetComponentHolderProvider, ValueProvider formComponentBuilderProvider) {
    return new SheetHandlerFactory(sheetRegistryProvider, sheetComponentHolderProvider, formComponentBuilderProvider);
  }

  @Override
  public SheetHandler get() {
    // The third argument fits Provider<*> because ValueProvider extends
    // javax.inject.Provider<Object>.
    return new SheetHandler((SheetRegistry) sheetRegistryProvider.get(), (SheetComponentHolder) sheetComponentHolderProvider.get(), formComponentBuilderProvider);
  }
}
