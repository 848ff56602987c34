/*
 * Wraps the String from publishableKeyProvider in a new AnalyticsKey on each get(); a non-String
 * value fails the cast, while a null passes the cast and goes to AnalyticsKey as it is.
 */
package common;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class AnalyticsKeyFactory implements ProviderFactory {
  private final ValueProvider publishableKeyProvider;

  public AnalyticsKeyFactory(ValueProvider publishableKeyProvider) {
    this.publishableKeyProvider = publishableKeyProvider;
  }

  public static AnalyticsKeyFactory create(ValueProvider publishableKeyProvider) {
    return new AnalyticsKeyFactory(publishableKeyProvider);
  }

  @Override
  public AnalyticsKey get() {
    return new AnalyticsKey((String) publishableKeyProvider.get());
  }
}
