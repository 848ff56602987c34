/*
 * Produces OptionsViewModel instances for the dependency graph. The six providers are captured at
 * construction and resolved only when get runs. get casts each value and passes them to create in
 * the same order as the constructor parameters. create can also be called directly with ready
 * values. In PaymentSheetComponents, each view model component wraps this factory in
 * CachedProvider.
 */
package paymentsheet.injection;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStoreOwner;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class AnalyticsViewModelFactory implements ProviderFactory {
  private final ValueProvider optionsStateProvider;

  private final ValueProvider paymentSheetProvider;

  private final ValueProvider savedStateHandleProvider;

  private final ValueProvider viewModelStoreOwnerProvider;

  private final ValueProvider eventReporterProvider;

  private final ValueProvider publishableKeyProvider;

  public AnalyticsViewModelFactory(ValueProvider optionsStateProvider, ValueProvider paymentSheetProvider,
      ValueProvider savedStateHandleProvider, ValueProvider viewModelStoreOwnerProvider, ValueProvider eventReporterProvider,
      ValueProvider publishableKeyProvider) {
    this.optionsStateProvider = optionsStateProvider;
    this.paymentSheetProvider = paymentSheetProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.publishableKeyProvider = publishableKeyProvider;
  }

  /**
   * Equivalent to the constructor; the component wiring uses this form.
   */
  public static AnalyticsViewModelFactory of(ValueProvider optionsStateProvider, ValueProvider paymentSheetProvider,
      ValueProvider savedStateHandleProvider, ValueProvider viewModelStoreOwnerProvider, ValueProvider eventReporterProvider,
      ValueProvider publishableKeyProvider) {
    return new AnalyticsViewModelFactory(optionsStateProvider, paymentSheetProvider, savedStateHandleProvider, viewModelStoreOwnerProvider, eventReporterProvider, publishableKeyProvider);
  }

  /**
   * Builds a new OptionsViewModel on every call and performs no checks of its own on the
   * arguments.
   */
  public static OptionsViewModel create(OptionsState optionsState, SheetCoordinator paymentSheet,
      SavedStateHandle savedStateHandle, ViewModelStoreOwner viewModelStoreOwner,
      EventReporter eventReporter, String publishableKey) {
    return new OptionsViewModel(optionsState, paymentSheet, savedStateHandle, viewModelStoreOwner, eventReporter, publishableKey);
  }

  /**
   * Each call resolves all six providers again. A provider that yields a value of the wrong type
   * fails here with ClassCastException, not when the factory is built.
   */
  @Override
  public OptionsViewModel get() {
    return create((OptionsState) optionsStateProvider.get(), (SheetCoordinator) paymentSheetProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (ViewModelStoreOwner) viewModelStoreOwnerProvider.get(), (EventReporter) eventReporterProvider.get(), (String) publishableKeyProvider.get());
  }
}
