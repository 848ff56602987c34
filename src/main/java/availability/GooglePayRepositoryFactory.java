/*
 * Builds a GooglePayRepository from a Context, a ProductUsage and a Retry, asking each provider
 * once per get() in that order. No repository is cached, so every get() yields a distinct
 * instance; a wrong type fails its cast with ClassCastException, and a null is stopped by Kotlin's
 * non-null parameter check with NullPointerException.
 */
package availability;

import android.content.Context;

import common.ProductUsage;

import inject.ProviderFactory;
import inject.ValueProvider;

import network.Retry;

public final class GooglePayRepositoryFactory implements ProviderFactory {
  private final ValueProvider contextProvider;

  private final ValueProvider productUsageProvider;

  private final ValueProvider retryProvider;

  public GooglePayRepositoryFactory(ValueProvider contextProvider,
      ValueProvider productUsageProvider, ValueProvider retryProvider) {
    this.contextProvider = contextProvider;
    this.productUsageProvider = productUsageProvider;
    this.retryProvider = retryProvider;
  }

  public static GooglePayRepositoryFactory create(ValueProvider contextProvider,
      ValueProvider productUsageProvider, ValueProvider retryProvider) {
    return new GooglePayRepositoryFactory(contextProvider, productUsageProvider, retryProvider);
  }

  @Override
  public GooglePayRepository get() {
    return new GooglePayRepository((Context) contextProvider.get(), (ProductUsage) productUsageProvider.get(), (Retry) retryProvider.get());
  }
}
