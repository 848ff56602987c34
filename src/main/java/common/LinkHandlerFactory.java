/*
 * Assembles a LinkHandler from a ViewModelStoreOwner, a SheetSavedState and a LoaderState. It
 * fetches all three again on each get() and builds a new handler every time.
 */
package common;

import androidx.lifecycle.ViewModelStoreOwner;

import inject.ProviderFactory;
import inject.ValueProvider;

import paymentsheet.injection.LoaderStateFactory;

public final class LinkHandlerFactory implements ProviderFactory {
  private final ValueProvider viewModelStoreOwnerProvider;

  private final ValueProvider savedStateHandleProvider;

  /**
   * This field is typed as LoaderStateFactory rather than ValueProvider, so its value needs no
   * cast in get().
   */
  private final LoaderStateFactory loaderStateProvider;

  public LinkHandlerFactory(ValueProvider viewModelStoreOwnerProvider,
      ValueProvider savedStateHandleProvider, LoaderStateFactory loaderStateProvider) {
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loaderStateProvider = loaderStateProvider;
  }

  public static LinkHandlerFactory create(ValueProvider viewModelStoreOwnerProvider,
      ValueProvider savedStateHandleProvider, LoaderStateFactory loaderStateProvider) {
    return new LinkHandlerFactory(viewModelStoreOwnerProvider, savedStateHandleProvider, loaderStateProvider);
  }

  /**
   * Java evaluates arguments left to right, so the providers run owner first, saved state second
   * and loader state third. The saved-state provider must return a SheetSavedState, whatever its
   * handle name suggests, or the cast throws.
   */
  @Override
  public LinkHandler get() {
    return new LinkHandler((ViewModelStoreOwner) viewModelStoreOwnerProvider.get(), (SheetSavedState) savedStateHandleProvider.get(), loaderStateProvider.get());
  }
}
