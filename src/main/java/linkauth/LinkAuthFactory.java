/*
 * Builds a LinkAuth from seven inputs on every get, casting each provider's value to the
 * constructor's parameter type. apiClientProvider is held as an ApiClientFactory and, unlike the
 * others, is passed without a cast. Two inputs share the type CoroutineContext: workContext is the
 * third argument and ioDispatcher the last. Both casts target the same type, so exchanging them in
 * the constructor or in get would compile and silently swap the contexts.
 */
package linkauth;

import client.ApiClientFactory;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import common.Mode;

import elements.CustomerState;

import inject.ProviderFactory;
import inject.ValueProvider;

import kotlin.coroutines.CoroutineContext;

import sheet.SheetComponentHolder;

public final class LinkAuthFactory implements ProviderFactory {
  private final ValueProvider eventReporterProvider;

  private final ApiClientFactory apiClientProvider;

  private final ValueProvider workContextProvider;

  private final ValueProvider customerStateProvider;

  private final ValueProvider sheetComponentHolderProvider;

  private final ValueProvider modeProvider;

  private final ValueProvider ioDispatcherProvider;

  public LinkAuthFactory(ValueProvider eventReporterProvider, ApiClientFactory apiClientProvider,
      ValueProvider workContextProvider, ValueProvider customerStateProvider,
      ValueProvider sheetComponentHolderProvider, ValueProvider modeProvider,
      ValueProvider ioDispatcherProvider) {
    this.eventReporterProvider = eventReporterProvider;
    this.apiClientProvider = apiClientProvider;
    this.workContextProvider = workContextProvider;
    this.customerStateProvider = customerStateProvider;
    this.sheetComponentHolderProvider = sheetComponentHolderProvider;
    this.modeProvider = modeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static LinkAuthFactory create(ValueProvider eventReporterProvider,
      ApiClientFactory apiClientProvider, ValueProvider workContextProvider,
      ValueProvider customerStateProvider, ValueProvider sheetComponentHolderProvider,
      ValueProvider modeProvider, ValueProvider ioDispatcherProvider) {
    return new LinkAuthFactory(eventReporterProvider, apiClientProvider, workContextProvider, customerStateProvider, sheetComponentHolderProvider, modeProvider, ioDispatcherProvider);
  }

  /**
   * Arguments are resolved left to right, so the event reporter is obtained before the API client,
   * and a provider that throws stops the later ones from being asked. Each call yields a new
   * LinkAuth.
   */
  @Override
  public LinkAuth get() {
    return new LinkAuth((EventReporter) eventReporterProvider.get(), apiClientProvider.get(), (CoroutineContext) workContextProvider.get(), (CustomerState) customerStateProvider.get(), (SheetComponentHolder) sheetComponentHolderProvider.get(), (Mode) modeProvider.get(), (CoroutineContext) ioDispatcherProvider.get());
  }
}
