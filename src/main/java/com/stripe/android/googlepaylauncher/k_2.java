package com.stripe.android.googlepaylauncher;

import android.content.Context;

import inject.ProviderFactory;
import inject.ValueProvider;

import network.Retry;

import repository.StripeRepository;

import work.WorkConfigFactory;

public final class k_2 implements ProviderFactory {
  private final ValueProvider contextProvider;

  private final WorkConfigFactory workConfigProvider;

  private final ValueProvider stripeRepositoryProvider;

  private final ValueProvider retryProvider;

  public k_2(ValueProvider contextProvider, WorkConfigFactory workConfigProvider,
      ValueProvider stripeRepositoryProvider, ValueProvider retryProvider) {
    this.contextProvider = contextProvider;
    this.workConfigProvider = workConfigProvider;
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.retryProvider = retryProvider;
  }

  public static k_2 a(ValueProvider contextProvider, WorkConfigFactory workConfigProvider,
      ValueProvider stripeRepositoryProvider, ValueProvider retryProvider) {
    return new k_2(contextProvider, workConfigProvider, stripeRepositoryProvider, retryProvider);
  }

  @Override
  public GooglePayLauncher get() {
    return new GooglePayLauncher((Context) contextProvider.get(), workConfigProvider.get(), (StripeRepository) stripeRepositoryProvider.get(), (Retry) retryProvider.get());
  }
}
