/*
 * Builds a Sheet from four providers: the sheet module, the sheet interactor, the form loader and
 * a coroutine context kept as ioDispatcher. Every get() asks all four providers again and returns
 * a new Sheet, so the delegate itself never holds a sheet.
 */
package builders;

import form.FormLoader;

import inject.ProviderFactory;
import inject.ValueProvider;

import interactor.SheetInteractor;

import kotlin.coroutines.CoroutineContext;

import sheet.SheetModule;

public final class SheetBuilderDelegate implements ProviderFactory {
  private final ValueProvider sheetModuleProvider;

  private final ValueProvider sheetInteractorProvider;

  private final ValueProvider formLoaderProvider;

  private final ValueProvider ioDispatcherProvider;

  public SheetBuilderDelegate(ValueProvider sheetModuleProvider,
      ValueProvider sheetInteractorProvider, ValueProvider formLoaderProvider,
      ValueProvider ioDispatcherProvider) {
    this.sheetModuleProvider = sheetModuleProvider;
    this.sheetInteractorProvider = sheetInteractorProvider;
    this.formLoaderProvider = formLoaderProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static SheetBuilderDelegate create(ValueProvider sheetModuleProvider,
      ValueProvider sheetInteractorProvider, ValueProvider formLoaderProvider,
      ValueProvider ioDispatcherProvider) {
    return new SheetBuilderDelegate(sheetModuleProvider, sheetInteractorProvider, formLoaderProvider, ioDispatcherProvider);
  }

  @Override
  public Sheet get() {
    // The fourth value is only cast to CoroutineContext, so any context passes; a provider
    // returning some other object fails here with ClassCastException, after the first three
    // providers have already been asked.
    return new Sheet((SheetModule) sheetModuleProvider.get(), (SheetInteractor) sheetInteractorProvider.get(), (FormLoader) formLoaderProvider.get(), (CoroutineContext) ioDispatcherProvider.get());
  }
}
