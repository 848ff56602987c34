/*
 * Builds a Callback from two injected providers. Each get() pulls the ViewModelScope dependencies
 * and the PaymentSheetViewModelBinding afresh and passes them to a new Callback, so this factory
 * caches nothing between calls.
 */
package common;

import inject.ProviderFactory;
import inject.ValueProvider;

import paymentsheet.injection.PaymentSheetViewModelBinding;

import scope.ViewModelScope;

public final class CallbackFactory implements ProviderFactory {
  private final ValueProvider dependenciesProvider;

  private final ValueProvider paymentSheetViewModelProvider;

  public CallbackFactory(ValueProvider dependenciesProvider,
      ValueProvider paymentSheetViewModelProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.paymentSheetViewModelProvider = paymentSheetViewModelProvider;
  }

  public static CallbackFactory create(ValueProvider dependenciesProvider,
      ValueProvider paymentSheetViewModelProvider) {
    return new CallbackFactory(dependenciesProvider, paymentSheetViewModelProvider);
  }

  /**
   * Each provider result is cast before use. A value of another type throws ClassCastException,
   * and a null fails the Kotlin constructor's non-null parameter check.
   */
  @Override
  public Callback get() {
    return new Callback((ViewModelScope.Dependencies) dependenciesProvider.get(), (PaymentSheetViewModelBinding) paymentSheetViewModelProvider.get());
  }
}
