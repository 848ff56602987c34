/*
 * Wires the SheetCoordinator, the object in the graph with the most dependencies, from sixteen
 * providers: the shared StateHolder, the ViewModelStoreOwner, event reporting, payment-method and
 * customer repositories, a background CoroutineContext, selection saving, the sheet's saved state,
 * both Link wrappers, cards, the callback identifier, wallet and confirmation state, and the
 * ViewModelLoader. Nothing is resolved until get(), and each call then builds a new coordinator.
 * PaymentSheetViewModelFactory and Types.kt consumers receive this coordinator.
 */
package paymentsheet.injection;

import androidx.lifecycle.ViewModelStoreOwner;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import common.Cards;
import common.LinkHandler;
import common.SelectionSaver;
import common.SheetSavedState;
import common.WalletState;

import customers.CustomerRepository;

import inject.ProviderFactory;
import inject.ValueProvider;

import kotlin.coroutines.CoroutineContext;

import methods.PaymentMethodRepository;

import scopes.StateHolder;

public final class SheetCoordinatorFactory implements ProviderFactory {
  private final ValueProvider stateHolderProvider;

  private final ValueProvider viewModelStoreOwnerProvider;

  private final ValueProvider eventReporterProvider;

  private final ValueProvider paymentMethodRepositoryProvider;

  /**
   * Must yield a CoroutineContext, which the coordinator keeps as workContext for its background
   * work.
   */
  private final ValueProvider workContextProvider;

  private final ValueProvider selectionSaverProvider;

  private final ValueProvider customerRepositoryProvider;

  /**
   * Despite its name, this provider's value is cast to SheetSavedState, not to the androidx
   * SavedStateHandle.
   */
  private final ValueProvider savedStateHandleProvider;

  /**
   * LinkStatus and LinkAccount both wrap a LinkState. Whether they share one depends on the
   * linkState provider's scope.
   */
  private final ValueProvider linkStatusProvider;

  private final ValueProvider cardsProvider;

  /**
   * Yields a CallbackIdentifier, which holds the publishable key as its only field.
   */
  private final ValueProvider callbackIdentifierProvider;

  private final ValueProvider linkAccountProvider;

  private final ValueProvider linkHandlerProvider;

  private final ValueProvider walletStateProvider;

  /**
   * ConfirmationState pairs a ConfirmationHandler with a StateHolder. SheetViewModelStore also
   * holds that StateHolder.
   */
  private final ValueProvider confirmationStateProvider;

  private final ValueProvider viewModelLoaderProvider;

  /**
   * All sixteen parameters have the same ValueProvider type. The order here, in create() and in
   * get() must match the SheetCoordinator constructor, because a transposed pair compiles and only
   * fails at get() with a ClassCastException.
   */
  public SheetCoordinatorFactory(ValueProvider stateHolderProvider,
      ValueProvider viewModelStoreOwnerProvider, ValueProvider eventReporterProvider,
      ValueProvider paymentMethodRepositoryProvider, ValueProvider workContextProvider,
      ValueProvider selectionSaverProvider, ValueProvider customerRepositoryProvider,
      ValueProvider savedStateHandleProvider, ValueProvider linkStatusProvider,
      ValueProvider cardsProvider, ValueProvider callbackIdentifierProvider,
      ValueProvider linkAccountProvider, ValueProvider linkHandlerProvider,
      ValueProvider walletStateProvider, ValueProvider confirmationStateProvider,
      ValueProvider viewModelLoaderProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.workContextProvider = workContextProvider;
    this.selectionSaverProvider = selectionSaverProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.linkStatusProvider = linkStatusProvider;
    this.cardsProvider = cardsProvider;
    this.callbackIdentifierProvider = callbackIdentifierProvider;
    this.linkAccountProvider = linkAccountProvider;
    this.linkHandlerProvider = linkHandlerProvider;
    this.walletStateProvider = walletStateProvider;
    this.confirmationStateProvider = confirmationStateProvider;
    this.viewModelLoaderProvider = viewModelLoaderProvider;
  }

  public static SheetCoordinatorFactory create(ValueProvider stateHolderProvider,
      ValueProvider viewModelStoreOwnerProvider, ValueProvider eventReporterProvider,
      ValueProvider paymentMethodRepositoryProvider, ValueProvider workContextProvider,
      ValueProvider selectionSaverProvider, ValueProvider customerRepositoryProvider,
      ValueProvider savedStateHandleProvider, ValueProvider linkStatusProvider,
      ValueProvider cardsProvider, ValueProvider callbackIdentifierProvider,
      ValueProvider linkAccountProvider, ValueProvider linkHandlerProvider,
      ValueProvider walletStateProvider, ValueProvider confirmationStateProvider,
      ValueProvider viewModelLoaderProvider) {
    return new SheetCoordinatorFactory(stateHolderProvider, viewModelStoreOwnerProvider, eventReporterProvider, paymentMethodRepositoryProvider, workContextProvider, selectionSaverProvider, customerRepositoryProvider, savedStateHandleProvider, linkStatusProvider, cardsProvider, callbackIdentifierProvider, linkAccountProvider, linkHandlerProvider, walletStateProvider, confirmationStateProvider, viewModelLoaderProvider);
  }

  @Override
  public SheetCoordinator get() {
    // Resolves the sixteen providers left to right in one expression. Any failed cast aborts
    // construction before the later providers are read. Each resolved value goes straight into the
    // coordinator, and nothing is kept in this factory.
    return new SheetCoordinator((StateHolder) stateHolderProvider.get(), (ViewModelStoreOwner) viewModelStoreOwnerProvider.get(), (EventReporter) eventReporterProvider.get(), (PaymentMethodRepository) paymentMethodRepositoryProvider.get(), (CoroutineContext) workContextProvider.get(), (SelectionSaver) selectionSaverProvider.get(), (CustomerRepository) customerRepositoryProvider.get(), (SheetSavedState) savedStateHandleProvider.get(), (LinkStatus) linkStatusProvider.get(), (Cards) cardsProvider.get(), (CallbackIdentifier) callbackIdentifierProvider.get(), (LinkAccount) linkAccountProvider.get(), (LinkHandler) linkHandlerProvider.get(), (WalletState) walletStateProvider.get(), (ConfirmationState) confirmationStateProvider.get(), (ViewModelLoader) viewModelLoaderProvider.get());
  }
}
