/*
 * Builds a ViewModelScope from six providers: view model state, the sheet coordinator, saved
 * state, the launcher, the controller and the view model binding. The providers are captured at
 * construction, directly or through create. Each get call reads all six once and returns a new
 * scope, so sharing between scopes depends only on how each provider was bound.
 */
package scope;

import common.SheetSavedState;

import inject.ProviderFactory;
import inject.ValueProvider;

import paymentsheet.injection.PaymentSheetViewModelBinding;
import paymentsheet.injection.SheetController;
import paymentsheet.injection.SheetCoordinator;
import paymentsheet.injection.SheetLauncher;
import paymentsheet.injection.ViewModelState;

public final class ViewModelScopeFactory implements ProviderFactory {
  private final ValueProvider viewModelStateProvider;

  /**
   * The cast in get requires this provider to yield a SheetCoordinator, which the scope exposes as
   * paymentSheet.
   */
  private final ValueProvider paymentSheetProvider;

  private final ValueProvider savedStateHandleProvider;

  private final ValueProvider sheetLauncherProvider;

  /**
   * Yields a SheetController, which the scope exposes as viewModel. The
   * PaymentSheetViewModelBinding comes separately from paymentSheetViewModelProvider.
   */
  private final ValueProvider viewModelProvider;

  private final ValueProvider paymentSheetViewModelProvider;

  public ViewModelScopeFactory(ValueProvider viewModelStateProvider,
      ValueProvider paymentSheetProvider, ValueProvider savedStateHandleProvider,
      ValueProvider sheetLauncherProvider, ValueProvider viewModelProvider,
      ValueProvider paymentSheetViewModelProvider) {
    this.viewModelStateProvider = viewModelStateProvider;
    this.paymentSheetProvider = paymentSheetProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sheetLauncherProvider = sheetLauncherProvider;
    this.viewModelProvider = viewModelProvider;
    this.paymentSheetViewModelProvider = paymentSheetViewModelProvider;
  }

  public static ViewModelScopeFactory create(ValueProvider viewModelStateProvider,
      ValueProvider paymentSheetProvider, ValueProvider savedStateHandleProvider,
      ValueProvider sheetLauncherProvider, ValueProvider viewModelProvider,
      ValueProvider paymentSheetViewModelProvider) {
    return new ViewModelScopeFactory(viewModelStateProvider, paymentSheetProvider, savedStateHandleProvider, sheetLauncherProvider, viewModelProvider, paymentSheetViewModelProvider);
  }

  @Override
  public ViewModelScope get() {
    // The argument order must match ViewModelScope's constructor. Because the providers are read
    // only here, a provider bound to the wrong type throws ClassCastException at this call rather
    // than at construction.
    return new ViewModelScope((ViewModelState) viewModelStateProvider.get(), (SheetCoordinator) paymentSheetProvider.get(), (SheetSavedState) savedStateHandleProvider.get(), (SheetLauncher) sheetLauncherProvider.get(), (SheetController) viewModelProvider.get(), (PaymentSheetViewModelBinding) paymentSheetViewModelProvider.get());
  }
}
