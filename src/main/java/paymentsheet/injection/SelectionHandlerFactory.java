/*
 * Builds a SelectionHandler from a ViewModelStoreOwner, a WalletState, an EventReporter, the
 * shared StateHolder and a CallbackIdentifier. All five providers are read on each get() call, and
 * a new handler is returned each time. Each provider is typed as plain ValueProvider, so a value
 * of the wrong type only fails at the matching cast in get().
 */
package paymentsheet.injection;

import androidx.lifecycle.ViewModelStoreOwner;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import common.WalletState;

import inject.ProviderFactory;
import inject.ValueProvider;

import scopes.StateHolder;

public final class SelectionHandlerFactory implements ProviderFactory {
  private final ValueProvider viewModelStoreOwnerProvider;

  private final ValueProvider walletStateProvider;

  private final ValueProvider eventReporterProvider;

  private final ValueProvider stateHolderProvider;

  /**
   * The CallbackIdentifier is resolved eagerly at get(). DefaultFormHandler, by contrast, keeps a
   * Provider and resolves it later.
   */
  private final ValueProvider callbackIdentifierProvider;

  public SelectionHandlerFactory(ValueProvider viewModelStoreOwnerProvider,
      ValueProvider walletStateProvider, ValueProvider eventReporterProvider,
      ValueProvider stateHolderProvider, ValueProvider callbackIdentifierProvider) {
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.walletStateProvider = walletStateProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.callbackIdentifierProvider = callbackIdentifierProvider;
  }

  public static SelectionHandlerFactory create(ValueProvider viewModelStoreOwnerProvider,
      ValueProvider walletStateProvider, ValueProvider eventReporterProvider,
      ValueProvider stateHolderProvider, ValueProvider callbackIdentifierProvider) {
    return new SelectionHandlerFactory(viewModelStoreOwnerProvider, walletStateProvider, eventReporterProvider, stateHolderProvider, callbackIdentifierProvider);
  }

  @Override
  public SelectionHandler get() {
    // The providers are read in constructor order. A wrong type from an earlier provider throws
    // before the later ones are touched.
    return new SelectionHandler((ViewModelStoreOwner) viewModelStoreOwnerProvider.get(), (WalletState) walletStateProvider.get(), (EventReporter) eventReporterProvider.get(), (StateHolder) stateHolderProvider.get(), (CallbackIdentifier) callbackIdentifierProvider.get());
  }
}
