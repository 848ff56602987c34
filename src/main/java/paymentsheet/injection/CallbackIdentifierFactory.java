/*
 * Creates a new CallbackIdentifier on each get from the String that publishableKeyProvider yields,
 * the same kind of input PublishableKeyOptionFactory wraps. A non-String value fails the cast with
 * ClassCastException.
 */
package paymentsheet.injection;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class CallbackIdentifierFactory implements ProviderFactory {
  private final ValueProvider publishableKeyProvider;

  public CallbackIdentifierFactory(ValueProvider publishableKeyProvider) {
    this.publishableKeyProvider = publishableKeyProvider;
  }

  public static CallbackIdentifierFactory create(ValueProvider publishableKeyProvider) {
    return new CallbackIdentifierFactory(publishableKeyProvider);
  }

  @Override
  public CallbackIdentifier get() {
    return new CallbackIdentifier((String) publishableKeyProvider.get());
  }
}
