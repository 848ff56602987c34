/*
 * Builds a Store holding the provided ViewModelStoreOwner on each get() call. The owner is read
 * afresh every time, so a Store stays bound to whichever owner was current when it was built.
 */
package paymentsheet.injection;

import androidx.lifecycle.ViewModelStoreOwner;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class StoreFactory implements ProviderFactory {
  private final ValueProvider viewModelStoreOwnerProvider;

  public StoreFactory(ValueProvider viewModelStoreOwnerProvider) {
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
  }

  public static StoreFactory create(ValueProvider viewModelStoreOwnerProvider) {
    return new StoreFactory(viewModelStoreOwnerProvider);
  }

  @Override
  public Store get() {
    return new Store((ViewModelStoreOwner) viewModelStoreOwnerProvider.get());
  }
}
