/*
 * Builds a ConsentStore around the Application from applicationProvider, creating a new store on
 * each get().
 */
package consent;

import android.app.Application;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class ConsentStoreFactory implements ProviderFactory {
  private final ValueProvider applicationProvider;

  public ConsentStoreFactory(ValueProvider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ConsentStoreFactory create(ValueProvider applicationProvider) {
    return new ConsentStoreFactory(applicationProvider);
  }

  /**
   * The provider must return the Application itself. Any other Context subtype fails this cast.
   */
  @Override
  public ConsentStore get() {
    return new ConsentStore((Application) applicationProvider.get());
  }
}
