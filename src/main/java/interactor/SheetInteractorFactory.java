/*
 * Builds a SheetInteractor from a Store, a SheetModule, a PaymentLoader, a FormLoader and a
 * PaymentMethodRepository. The providers are stored unresolved and are read only inside get, so
 * creating the factory triggers no work in the graph. Each get yields a new SheetInteractor.
 * FormLoader and PaymentLoader each take a PaymentMethodRepository as well, so one instance
 * reaches all three only if the providers return a shared one.
 */
package interactor;

import form.FormLoader;

import inject.ProviderFactory;
import inject.ValueProvider;

import loader.PaymentLoader;

import methods.PaymentMethodRepository;

import paymentsheet.injection.Store;

import sheet.SheetModule;

public final class SheetInteractorFactory implements ProviderFactory {
  private final ValueProvider storeProvider;

  private final ValueProvider sheetModuleProvider;

  private final ValueProvider paymentLoaderProvider;

  private final ValueProvider formLoaderProvider;

  private final ValueProvider paymentMethodRepositoryProvider;

  public SheetInteractorFactory(ValueProvider storeProvider, ValueProvider sheetModuleProvider,
      ValueProvider paymentLoaderProvider, ValueProvider formLoaderProvider,
      ValueProvider paymentMethodRepositoryProvider) {
    this.storeProvider = storeProvider;
    this.sheetModuleProvider = sheetModuleProvider;
    this.paymentLoaderProvider = paymentLoaderProvider;
    this.formLoaderProvider = formLoaderProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  public static SheetInteractorFactory create(ValueProvider storeProvider,
      ValueProvider sheetModuleProvider, ValueProvider paymentLoaderProvider,
      ValueProvider formLoaderProvider, ValueProvider paymentMethodRepositoryProvider) {
    return new SheetInteractorFactory(storeProvider, sheetModuleProvider, paymentLoaderProvider, formLoaderProvider, paymentMethodRepositoryProvider);
  }

  /**
   * Java evaluates these arguments left to right, so the store provider is asked first, and a
   * provider that throws stops the later ones from being resolved.
   */
  @Override
  public SheetInteractor get() {
    return new SheetInteractor((Store) storeProvider.get(), (SheetModule) sheetModuleProvider.get(), (PaymentLoader) paymentLoaderProvider.get(), (FormLoader) formLoaderProvider.get(), (PaymentMethodRepository) paymentMethodRepositoryProvider.get());
  }
}
