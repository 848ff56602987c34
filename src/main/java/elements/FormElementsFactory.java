/*
 * Gathers seventeen dependencies into one FormElements. They include a metadata loader, a work
 * config, repositories for consent, customers and payment methods, card scanning, card brand, card
 * display, a Link client, event and error reporters, store keys, two coroutine contexts, and the
 * customer and sheet state. Each get() calls every provider once, in field order, and passes the
 * results to a new FormElements, so nothing is cached here. Every input is cast at get() time.
 */
package elements;

import cards.CardBrand;

import cardscan.CardScan;

import client.LinkClient;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import customers.ConsentRepository;
import customers.CustomerRepository;

import display.CardDisplay;

import inject.ProviderFactory;
import inject.ValueProvider;

import interactor.SheetRegistry;

import kotlin.coroutines.CoroutineContext;

import methods.PaymentMethodRepository;

import paymentsheet.injection.MetadataLoader;

import res.ErrorReporter;

import store.StoreKeys;

import work.WorkConfig;

public final class FormElementsFactory implements ProviderFactory {
  private final ValueProvider metadataLoaderProvider;

  private final ValueProvider workConfigProvider;

  private final ValueProvider consentRepositoryProvider;

  private final ValueProvider customerRepositoryProvider;

  private final ValueProvider cardScanProvider;

  /**
   * This is one of two CoroutineContext inputs. It fills ioDispatcher, while workContextProvider
   * fills workContext.
   */
  private final ValueProvider ioDispatcherProvider;

  private final ValueProvider eventReporterProvider;

  private final ValueProvider paymentMethodRepositoryProvider;

  /**
   * This has the same type as ioDispatcherProvider, so only argument position keeps the two apart.
   */
  private final ValueProvider workContextProvider;

  /**
   * This provider is expected to yield a CustomerState, which wraps its own CustomerRepository.
   * FormElements can therefore reach a customer repository both directly and through this state.
   */
  private final ValueProvider customerStateProvider;

  private final ValueProvider elementsSheetStateProvider;

  private final ValueProvider linkClientProvider;

  private final ValueProvider sheetRegistryProvider;

  private final ValueProvider storeKeysProvider;

  private final ValueProvider cardDisplayProvider;

  private final ValueProvider errorReporterProvider;

  private final ValueProvider cardBrandProvider;

  /**
   * Takes seventeen providers in the order FormElements expects; create() takes them in the same
   * order.
   */
  public FormElementsFactory(ValueProvider metadataLoaderProvider, ValueProvider workConfigProvider,
      ValueProvider consentRepositoryProvider, ValueProvider customerRepositoryProvider,
      ValueProvider cardScanProvider, ValueProvider ioDispatcherProvider,
      ValueProvider eventReporterProvider, ValueProvider paymentMethodRepositoryProvider,
      ValueProvider workContextProvider, ValueProvider customerStateProvider,
      ValueProvider elementsSheetStateProvider, ValueProvider linkClientProvider,
      ValueProvider sheetRegistryProvider, ValueProvider storeKeysProvider,
      ValueProvider cardDisplayProvider, ValueProvider errorReporterProvider,
      ValueProvider cardBrandProvider) {
    this.metadataLoaderProvider = metadataLoaderProvider;
    this.workConfigProvider = workConfigProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.cardScanProvider = cardScanProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.workContextProvider = workContextProvider;
    this.customerStateProvider = customerStateProvider;
    this.elementsSheetStateProvider = elementsSheetStateProvider;
    this.linkClientProvider = linkClientProvider;
    this.sheetRegistryProvider = sheetRegistryProvider;
    this.storeKeysProvider = storeKeysProvider;
    this.cardDisplayProvider = cardDisplayProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.cardBrandProvider = cardBrandProvider;
  }

  /**
   * This static factory mirrors the constructor and adds no checks. A null provider therefore only
   * fails when get() calls it.
   */
  public static FormElementsFactory create(ValueProvider metadataLoaderProvider,
      ValueProvider workConfigProvider, ValueProvider consentRepositoryProvider,
      ValueProvider customerRepositoryProvider, ValueProvider cardScanProvider,
      ValueProvider ioDispatcherProvider, ValueProvider eventReporterProvider,
      ValueProvider paymentMethodRepositoryProvider, ValueProvider workContextProvider,
      ValueProvider customerStateProvider, ValueProvider elementsSheetStateProvider,
      ValueProvider linkClientProvider, ValueProvider sheetRegistryProvider,
      ValueProvider storeKeysProvider, ValueProvider cardDisplayProvider,
      ValueProvider errorReporterProvider, ValueProvider cardBrandProvider) {
    return new FormElementsFactory(metadataLoaderProvider, workConfigProvider, consentRepositoryProvider, customerRepositoryProvider, cardScanProvider, ioDispatcherProvider, eventReporterProvider, paymentMethodRepositoryProvider, workContextProvider, customerStateProvider, elementsSheetStateProvider, linkClientProvider, sheetRegistryProvider, storeKeysProvider, cardDisplayProvider, errorReporterProvider, cardBrandProvider);
  }

  /**
   * Left-to-right evaluation means metadataLoaderProvider runs first and cardBrandProvider runs
   * last. A failing cast, or a null for a non-null parameter, aborts the build. For example, if
   * storeKeysProvider returns a CardDisplay, the fourteenth cast throws ClassCastException after
   * thirteen providers have already run.
   */
  @Override
  public FormElements get() {
    return new FormElements((MetadataLoader) metadataLoaderProvider.get(), (WorkConfig) workConfigProvider.get(), (ConsentRepository) consentRepositoryProvider.get(), (CustomerRepository) customerRepositoryProvider.get(), (CardScan) cardScanProvider.get(), (CoroutineContext) ioDispatcherProvider.get(), (EventReporter) eventReporterProvider.get(), (PaymentMethodRepository) paymentMethodRepositoryProvider.get(), (CoroutineContext) workContextProvider.get(), (CustomerState) customerStateProvider.get(), (ElementsSheetState) elementsSheetStateProvider.get(), (LinkClient) linkClientProvider.get(), (SheetRegistry) sheetRegistryProvider.get(), (StoreKeys) storeKeysProvider.get(), (CardDisplay) cardDisplayProvider.get(), (ErrorReporter) errorReporterProvider.get(), (CardBrand) cardBrandProvider.get());
  }
}
