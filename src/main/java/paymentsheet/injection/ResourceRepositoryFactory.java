/*
 * Builds a ResourceRepository tied to the provided ViewModelStoreOwner on each get() call. The
 * owner is read anew every time, so a different owner yields a repository bound to it.
 */
package paymentsheet.injection;

import androidx.lifecycle.ViewModelStoreOwner;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class ResourceRepositoryFactory implements ProviderFactory {
  private final ValueProvider viewModelStoreOwnerProvider;

  public ResourceRepositoryFactory(ValueProvider viewModelStoreOwnerProvider) {
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
  }

  public static ResourceRepositoryFactory create(ValueProvider viewModelStoreOwnerProvider) {
    return new ResourceRepositoryFactory(viewModelStoreOwnerProvider);
  }

  @Override
  public ResourceRepository get() {
    return new ResourceRepository((ViewModelStoreOwner) viewModelStoreOwnerProvider.get());
  }
}
