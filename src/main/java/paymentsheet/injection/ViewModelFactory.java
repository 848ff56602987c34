/*
 * Produces SheetController instances from six providers. get resolves and casts each provider and
 * passes the values to create in declaration order. The root component fills savedStateProvider
 * with its savedStateHandleProvider, whose value is cast here to SheetSavedState. It fills
 * formHandlerProvider with FormFactory, so each get also obtains a freshly built form handler.
 */
package paymentsheet.injection;

import common.SheetSavedState;

import inject.ProviderFactory;
import inject.ValueProvider;

import scopes.StateHolder;

public final class ViewModelFactory implements ProviderFactory {
  private final ValueProvider viewModelLoaderProvider;

  private final ValueProvider formHandlerProvider;

  private final ValueProvider savedStateProvider;

  private final ValueProvider selectionHandlerProvider;

  private final ValueProvider paymentSheetViewModelProvider;

  private final ValueProvider stateHolderProvider;

  public ViewModelFactory(ValueProvider viewModelLoaderProvider, ValueProvider formHandlerProvider,
      ValueProvider savedStateProvider, ValueProvider selectionHandlerProvider, ValueProvider paymentSheetViewModelProvider,
      ValueProvider stateHolderProvider) {
    this.viewModelLoaderProvider = viewModelLoaderProvider;
    this.formHandlerProvider = formHandlerProvider;
    this.savedStateProvider = savedStateProvider;
    this.selectionHandlerProvider = selectionHandlerProvider;
    this.paymentSheetViewModelProvider = paymentSheetViewModelProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  /**
   * Equivalent to the constructor; the root component wraps the result in CachedProvider.
   */
  public static ViewModelFactory of(ValueProvider viewModelLoaderProvider, ValueProvider formHandlerProvider,
      ValueProvider savedStateProvider, ValueProvider selectionHandlerProvider, ValueProvider paymentSheetViewModelProvider,
      ValueProvider stateHolderProvider) {
    return new ViewModelFactory(viewModelLoaderProvider, formHandlerProvider, savedStateProvider, selectionHandlerProvider, paymentSheetViewModelProvider, stateHolderProvider);
  }

  /**
   * Returns a new SheetController on each call and performs no argument checks of its own.
   */
  public static SheetController create(ViewModelLoader viewModelLoader, FormHandler formHandler,
      SheetSavedState savedState, SelectionHandler selectionHandler,
      PaymentSheetViewModelBinding paymentSheetViewModel, StateHolder stateHolder) {
    return new SheetController(viewModelLoader, formHandler, savedState, selectionHandler, paymentSheetViewModel, stateHolder);
  }

  /**
   * A provider that returns the wrong type fails here with ClassCastException rather than at
   * wiring time.
   */
  @Override
  public SheetController get() {
    return create((ViewModelLoader) viewModelLoaderProvider.get(), (FormHandler) formHandlerProvider.get(), (SheetSavedState) savedStateProvider.get(), (SelectionHandler) selectionHandlerProvider.get(), (PaymentSheetViewModelBinding) paymentSheetViewModelProvider.get(), (StateHolder) stateHolderProvider.get());
  }
}
