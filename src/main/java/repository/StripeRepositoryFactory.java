/*
 * Builds a new StripeRepository from a context, a request executor and product usage on each get
 * call.
 */
package repository;

import android.content.Context;

import common.ProductUsage;
import common.RequestExecutorFactory;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class StripeRepositoryFactory implements ProviderFactory {
  private final ValueProvider contextProvider;

  /**
   * Held as the concrete RequestExecutorFactory rather than a ValueProvider, so its get result
   * goes straight to the repository without a cast. Only the context and product usage are cast.
   */
  private final RequestExecutorFactory requestExecutorProvider;

  private final ValueProvider productUsageProvider;

  public StripeRepositoryFactory(ValueProvider contextProvider,
      RequestExecutorFactory requestExecutorProvider, ValueProvider productUsageProvider) {
    this.contextProvider = contextProvider;
    this.requestExecutorProvider = requestExecutorProvider;
    this.productUsageProvider = productUsageProvider;
  }

  public static StripeRepositoryFactory create(ValueProvider contextProvider,
      RequestExecutorFactory requestExecutorProvider, ValueProvider productUsageProvider) {
    return new StripeRepositoryFactory(contextProvider, requestExecutorProvider, productUsageProvider);
  }

  @Override
  public StripeRepository get() {
    return new StripeRepository((Context) contextProvider.get(), requestExecutorProvider.get(), (ProductUsage) productUsageProvider.get());
  }
}
