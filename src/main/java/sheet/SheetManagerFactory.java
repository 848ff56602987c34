/*
 * Builds a new SheetManager on each get call from a form component builder provider, a publishable
 * key, a loader and a sheet registry. Each manager receives a new loader, and through it a new
 * data source, because both of those factories build fresh objects on every get call.
 */
package sheet;

import inject.ProviderFactory;
import inject.ValueProvider;

import interactor.SheetRegistry;

public final class SheetManagerFactory implements ProviderFactory {
  /**
   * Passed to SheetManager as the provider itself rather than a value, so a form component builder
   * is fetched only when SheetManager.formScope runs, and once per such call.
   */
  private final ValueProvider formComponentBuilderProvider;

  private final ValueProvider publishableKeyProvider;

  private final SheetLoaderFactory sheetLoaderProvider;

  private final ValueProvider sheetRegistryProvider;

  public SheetManagerFactory(ValueProvider formComponentBuilderProvider,
      ValueProvider publishableKeyProvider, SheetLoaderFactory sheetLoaderProvider,
      ValueProvider sheetRegistryProvider) {
    this.formComponentBuilderProvider = formComponentBuilderProvider;
    this.publishableKeyProvider = publishableKeyProvider;
    this.sheetLoaderProvider = sheetLoaderProvider;
    this.sheetRegistryProvider = sheetRegistryProvider;
  }

  public static SheetManagerFactory create(ValueProvider formComponentBuilderProvider,
      ValueProvider publishableKeyProvider, SheetLoaderFactory sheetLoaderProvider,
      ValueProvider sheetRegistryProvider) {
    return new SheetManagerFactory(formComponentBuilderProvider, publishableKeyProvider, sheetLoaderProvider, sheetRegistryProvider);
  }

  @Override
  public SheetManager get() {
    // The publishable key is read from its own provider and is independent of the SheetConfig
    // inside the loader. Nothing here makes the two keys match.
    return new SheetManager(formComponentBuilderProvider, (String) publishableKeyProvider.get(), sheetLoaderProvider.get(), (SheetRegistry) sheetRegistryProvider.get());
  }
}
