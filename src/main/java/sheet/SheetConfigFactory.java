/*
 * Builds a new SheetConfig from the value the publishable key provider yields, once per get call.
 * That value must be a String, or the cast throws ClassCastException.
 */
package sheet;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class SheetConfigFactory implements ProviderFactory {
  private final ValueProvider publishableKeyProvider;

  public SheetConfigFactory(ValueProvider publishableKeyProvider) {
    this.publishableKeyProvider = publishableKeyProvider;
  }

  public static SheetConfigFactory create(ValueProvider publishableKeyProvider) {
    return new SheetConfigFactory(publishableKeyProvider);
  }

  @Override
  public SheetConfig get() {
    return new SheetConfig((String) publishableKeyProvider.get());
  }
}
