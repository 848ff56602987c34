/*
 * Builds a SheetActions from five bindings each time get is called. Construction only stores the
 * providers. get resolves them in argument order, casts each to the constructor's parameter type
 * and passes them on, so every call makes a new SheetActions. A PaymentMethodRepository also goes
 * into SheetInteractor, so both hold the same repository only if that provider returns a shared
 * instance.
 */
package interactor;

import components.SheetResources;

import consent.ConsentStore;

import inject.ProviderFactory;
import inject.ValueProvider;

import methods.PaymentMethodRepository;

import store.SheetRepository;

public final class SheetActionsFactory implements ProviderFactory {
  private final ValueProvider sheetRepositoryProvider;

  private final ValueProvider sheetInteractorProvider;

  private final ValueProvider sheetResourcesProvider;

  private final ValueProvider paymentMethodRepositoryProvider;

  private final ValueProvider consentStoreProvider;

  public SheetActionsFactory(ValueProvider sheetRepositoryProvider,
      ValueProvider sheetInteractorProvider, ValueProvider sheetResourcesProvider,
      ValueProvider paymentMethodRepositoryProvider, ValueProvider consentStoreProvider) {
    this.sheetRepositoryProvider = sheetRepositoryProvider;
    this.sheetInteractorProvider = sheetInteractorProvider;
    this.sheetResourcesProvider = sheetResourcesProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.consentStoreProvider = consentStoreProvider;
  }

  public static SheetActionsFactory create(ValueProvider sheetRepositoryProvider,
      ValueProvider sheetInteractorProvider, ValueProvider sheetResourcesProvider,
      ValueProvider paymentMethodRepositoryProvider, ValueProvider consentStoreProvider) {
    return new SheetActionsFactory(sheetRepositoryProvider, sheetInteractorProvider, sheetResourcesProvider, paymentMethodRepositoryProvider, consentStoreProvider);
  }

  /**
   * A value of another type fails here with ClassCastException before the constructor runs. Null
   * passes the cast but is rejected by the Kotlin constructor's non-null parameters.
   */
  @Override
  public SheetActions get() {
    return new SheetActions((SheetRepository) sheetRepositoryProvider.get(), (SheetInteractor) sheetInteractorProvider.get(), (SheetResources) sheetResourcesProvider.get(), (PaymentMethodRepository) paymentMethodRepositoryProvider.get(), (ConsentStore) consentStoreProvider.get());
  }
}
