/*
 * Builds a GooglePayLauncher from a Context, a WorkConfig, a StripeRepository and a Retry, calling
 * each source once per get() and keeping no launcher between calls. The casts run in argument
 * order, so a wrong type from the context provider throws before the WorkConfig is even built.
 */
package com.stripe.android.googlepaylauncher;

import android.content.Context;

import inject.ProviderFactory;
import inject.ValueProvider;

import network.Retry;

import repository.StripeRepository;

import work.WorkConfigFactory;

public final class GooglePayLauncherFactory implements ProviderFactory {
  private final ValueProvider contextProvider;

  /**
   * This field is a WorkConfigFactory rather than a plain ValueProvider, so its result goes into
   * the launcher without a cast, and that factory has to exist before this one is created.
   */
  private final WorkConfigFactory workConfigProvider;

  private final ValueProvider stripeRepositoryProvider;

  private final ValueProvider retryProvider;

  public GooglePayLauncherFactory(ValueProvider contextProvider, WorkConfigFactory workConfigProvider,
      ValueProvider stripeRepositoryProvider, ValueProvider retryProvider) {
    this.contextProvider = contextProvider;
    this.workConfigProvider = workConfigProvider;
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.retryProvider = retryProvider;
  }

  public static GooglePayLauncherFactory create(ValueProvider contextProvider, WorkConfigFactory workConfigProvider,
      ValueProvider stripeRepositoryProvider, ValueProvider retryProvider) {
    return new GooglePayLauncherFactory(contextProvider, workConfigProvider, stripeRepositoryProvider, retryProvider);
  }

  @Override
  public GooglePayLauncher get() {
    return new GooglePayLauncher((Context) contextProvider.get(), workConfigProvider.get(), (StripeRepository) stripeRepositoryProvider.get(), (Retry) retryProvider.get());
  }
}
