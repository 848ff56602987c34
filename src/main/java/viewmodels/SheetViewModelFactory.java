/*
 * Builds a SheetViewModel from seven providers: a sheet repository, sheet actions, resources, an
 * interactor, the sheet module, a payment method repository and a work context. The providers are
 * captured at construction, directly or through create. Each get call reads every provider once,
 * in constructor order, and returns a new view model.
 */
package viewmodels;

import components.SheetResources;

import inject.ProviderFactory;
import inject.ValueProvider;

import interactor.SheetActions;
import interactor.SheetInteractor;

import kotlin.coroutines.CoroutineContext;

import methods.PaymentMethodRepository;

import sheet.SheetModule;

import store.SheetRepository;

public final class SheetViewModelFactory implements ProviderFactory {
  private final ValueProvider sheetRepositoryProvider;

  private final ValueProvider sheetActionsProvider;

  private final ValueProvider sheetResourcesProvider;

  private final ValueProvider sheetInteractorProvider;

  /**
   * The view model holds this module and also a SheetRepository that carries a SheetModule of its
   * own. Nothing here makes the two the same object; that depends entirely on the providers.
   */
  private final ValueProvider sheetModuleProvider;

  private final ValueProvider paymentMethodRepositoryProvider;

  private final ValueProvider workContextProvider;

  public SheetViewModelFactory(ValueProvider sheetRepositoryProvider,
      ValueProvider sheetActionsProvider, ValueProvider sheetResourcesProvider,
      ValueProvider sheetInteractorProvider, ValueProvider sheetModuleProvider,
      ValueProvider paymentMethodRepositoryProvider, ValueProvider workContextProvider) {
    this.sheetRepositoryProvider = sheetRepositoryProvider;
    this.sheetActionsProvider = sheetActionsProvider;
    this.sheetResourcesProvider = sheetResourcesProvider;
    this.sheetInteractorProvider = sheetInteractorProvider;
    this.sheetModuleProvider = sheetModuleProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.workContextProvider = workContextProvider;
  }

  public static SheetViewModelFactory create(ValueProvider sheetRepositoryProvider,
      ValueProvider sheetActionsProvider, ValueProvider sheetResourcesProvider,
      ValueProvider sheetInteractorProvider, ValueProvider sheetModuleProvider,
      ValueProvider paymentMethodRepositoryProvider, ValueProvider workContextProvider) {
    return new SheetViewModelFactory(sheetRepositoryProvider, sheetActionsProvider, sheetResourcesProvider, sheetInteractorProvider, sheetModuleProvider, paymentMethodRepositoryProvider, workContextProvider);
  }

  @Override
  public SheetViewModel get() {
    // The casts follow constructor order. Because the providers are read only here, a provider
    // bound to the wrong type throws ClassCastException at this call rather than when the factory
    // is created.
    return new SheetViewModel((SheetRepository) sheetRepositoryProvider.get(), (SheetActions) sheetActionsProvider.get(), (SheetResources) sheetResourcesProvider.get(), (SheetInteractor) sheetInteractorProvider.get(), (SheetModule) sheetModuleProvider.get(), (PaymentMethodRepository) paymentMethodRepositoryProvider.get(), (CoroutineContext) workContextProvider.get());
  }
}
