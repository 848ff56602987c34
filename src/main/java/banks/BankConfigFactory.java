/*
 * Wraps whatever String publishableKeyProvider returns at call time in a new BankConfig; nothing
 * is kept between get() calls, so each config holds the provider's answer at that moment.
 */
package banks;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class BankConfigFactory implements ProviderFactory {
  private final ValueProvider publishableKeyProvider;

  public BankConfigFactory(ValueProvider publishableKeyProvider) {
    this.publishableKeyProvider = publishableKeyProvider;
  }

  public static BankConfigFactory create(ValueProvider publishableKeyProvider) {
    return new BankConfigFactory(publishableKeyProvider);
  }

  @Override
  public BankConfig get() {
    return new BankConfig((String) publishableKeyProvider.get());
  }
}
