/*
 * Builds a PaymentSheetViewModelBinding from four provided parts on each get() call. The
 * SheetCoordinator it receives already depends on a LinkHandler and a ViewModelLoader of its own.
 * Whether those match the instances passed here depends on how the graph scopes those providers.
 */
package paymentsheet.injection;

import common.LinkHandler;
import common.SheetSavedState;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class PaymentSheetViewModelFactory implements ProviderFactory {
  private final ValueProvider savedStateHandleProvider;

  private final ValueProvider linkHandlerProvider;

  private final ValueProvider viewModelLoaderProvider;

  private final ValueProvider paymentSheetProvider;

  public PaymentSheetViewModelFactory(ValueProvider savedStateHandleProvider,
      ValueProvider linkHandlerProvider, ValueProvider viewModelLoaderProvider,
      ValueProvider paymentSheetProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.linkHandlerProvider = linkHandlerProvider;
    this.viewModelLoaderProvider = viewModelLoaderProvider;
    this.paymentSheetProvider = paymentSheetProvider;
  }

  public static PaymentSheetViewModelFactory create(ValueProvider savedStateHandleProvider,
      ValueProvider linkHandlerProvider, ValueProvider viewModelLoaderProvider,
      ValueProvider paymentSheetProvider) {
    return new PaymentSheetViewModelFactory(savedStateHandleProvider, linkHandlerProvider, viewModelLoaderProvider, paymentSheetProvider);
  }

  @Override
  public PaymentSheetViewModelBinding get() {
    // The savedStateHandleProvider value is cast to SheetSavedState, not to the androidx
    // SavedStateHandle, so wiring it to a plain handle throws ClassCastException.
    return new PaymentSheetViewModelBinding((SheetSavedState) savedStateHandleProvider.get(), (LinkHandler) linkHandlerProvider.get(), (ViewModelLoader) viewModelLoaderProvider.get(), (SheetCoordinator) paymentSheetProvider.get());
  }
}
