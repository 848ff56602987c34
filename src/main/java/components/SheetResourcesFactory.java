/*
 * Builds a SheetResources around the Application taken from applicationProvider at each get().
 */
package components;

import android.app.Application;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class SheetResourcesFactory implements ProviderFactory {
  private final ValueProvider applicationProvider;

  public SheetResourcesFactory(ValueProvider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static SheetResourcesFactory create(ValueProvider applicationProvider) {
    return new SheetResourcesFactory(applicationProvider);
  }

  /**
   * Another Context subtype, such as an Activity, fails this cast. The provider must therefore
   * return the Application itself.
   */
  @Override
  public SheetResources get() {
    return new SheetResources((Application) applicationProvider.get());
  }
}
