/*
 * Turns the String from publishableKeyProvider into a new PublishableKeyOption on each get. A
 * non-String value fails the cast, and null is refused by the non-null String parameter.
 */
package launch;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class PublishableKeyOptionFactory implements ProviderFactory {
  private final ValueProvider publishableKeyProvider;

  public PublishableKeyOptionFactory(ValueProvider publishableKeyProvider) {
    this.publishableKeyProvider = publishableKeyProvider;
  }

  public static PublishableKeyOptionFactory create(ValueProvider publishableKeyProvider) {
    return new PublishableKeyOptionFactory(publishableKeyProvider);
  }

  @Override
  public PublishableKeyOption get() {
    return new PublishableKeyOption((String) publishableKeyProvider.get());
  }
}
