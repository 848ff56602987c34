/*
 * Builds a SheetLauncher from the shared StateHolder, the sheet's saved state, a LoaderResult and
 * a user-agent string. Every get() call reads all four and returns a new launcher.
 */
package paymentsheet.injection;

import common.SheetSavedState;

import inject.ProviderFactory;
import inject.ValueProvider;

import scopes.StateHolder;

public final class SheetLauncherFactory implements ProviderFactory {
  private final ValueProvider stateHolderProvider;

  private final ValueProvider savedStateHandleProvider;

  private final ValueProvider loaderResultProvider;

  /**
   * This dependency is typed as the concrete UserAgentFactory, so its get() already returns a
   * String and needs no cast. It also means the user agent is rebuilt, with fresh package info and
   * locale, for every launcher.
   */
  private final UserAgentFactory userAgentProvider;

  public SheetLauncherFactory(ValueProvider stateHolderProvider,
      ValueProvider savedStateHandleProvider, ValueProvider loaderResultProvider,
      UserAgentFactory userAgentProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loaderResultProvider = loaderResultProvider;
    this.userAgentProvider = userAgentProvider;
  }

  public static SheetLauncherFactory create(ValueProvider stateHolderProvider,
      ValueProvider savedStateHandleProvider, ValueProvider loaderResultProvider,
      UserAgentFactory userAgentProvider) {
    return new SheetLauncherFactory(stateHolderProvider, savedStateHandleProvider, loaderResultProvider, userAgentProvider);
  }

  @Override
  public SheetLauncher get() {
    // The savedStateHandleProvider value must be a SheetSavedState, or the cast throws.
    return new SheetLauncher((StateHolder) stateHolderProvider.get(), (SheetSavedState) savedStateHandleProvider.get(), (LoaderResult) loaderResultProvider.get(), userAgentProvider.get());
  }
}
