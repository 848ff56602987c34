/*
 * Builds a ViewModelState from six provided values: the SheetViewModelStore, the ViewModelArgs
 * module, the androidx SavedStateHandle, the ViewModelLoader, an EventReporter and a Callback.
 * Unlike several other factories, this one casts savedStateHandleProvider to the androidx type, so
 * it needs a different provider from those that expect SheetSavedState. Every get() call reads all
 * six providers and returns a new state.
 */
package paymentsheet.injection;

import activity.ViewModelArgs;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import common.Callback;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class ViewModelStateFactory implements ProviderFactory {
  private final ValueProvider sheetViewModelStoreProvider;

  private final ValueProvider moduleProvider;

  private final ValueProvider savedStateHandleProvider;

  private final ValueProvider viewModelLoaderProvider;

  private final ValueProvider eventReporterProvider;

  private final ValueProvider callbackProvider;

  /**
   * The constructor only stores providers. The parameter order must match create() and the casts
   * in get(), because all six share the ValueProvider type and a swap only fails at runtime.
   */
  public ViewModelStateFactory(ValueProvider sheetViewModelStoreProvider,
      ValueProvider moduleProvider, ValueProvider savedStateHandleProvider,
      ValueProvider viewModelLoaderProvider, ValueProvider eventReporterProvider,
      ValueProvider callbackProvider) {
    this.sheetViewModelStoreProvider = sheetViewModelStoreProvider;
    this.moduleProvider = moduleProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.viewModelLoaderProvider = viewModelLoaderProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.callbackProvider = callbackProvider;
  }

  public static ViewModelStateFactory create(ValueProvider sheetViewModelStoreProvider,
      ValueProvider moduleProvider, ValueProvider savedStateHandleProvider,
      ValueProvider viewModelLoaderProvider, ValueProvider eventReporterProvider,
      ValueProvider callbackProvider) {
    return new ViewModelStateFactory(sheetViewModelStoreProvider, moduleProvider, savedStateHandleProvider, viewModelLoaderProvider, eventReporterProvider, callbackProvider);
  }

  @Override
  public ViewModelState get() {
    // The providers are resolved left to right. A failing cast stops construction before the later
    // providers are read.
    return new ViewModelState((SheetViewModelStore) sheetViewModelStoreProvider.get(), (ViewModelArgs) moduleProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (ViewModelLoader) viewModelLoaderProvider.get(), (EventReporter) eventReporterProvider.get(), (Callback) callbackProvider.get());
  }
}
