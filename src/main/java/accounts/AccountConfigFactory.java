/*
 * Turns the publishable key from publishableKeyProvider into a new AccountConfig on every get()
 * and keeps no instance between calls; a value that is not a String fails the cast with
 * ClassCastException.
 */
package accounts;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class AccountConfigFactory implements ProviderFactory {
  private final ValueProvider publishableKeyProvider;

  public AccountConfigFactory(ValueProvider publishableKeyProvider) {
    this.publishableKeyProvider = publishableKeyProvider;
  }

  public static AccountConfigFactory create(ValueProvider publishableKeyProvider) {
    return new AccountConfigFactory(publishableKeyProvider);
  }

  @Override
  public AccountConfig get() {
    return new AccountConfig((String) publishableKeyProvider.get());
  }
}
