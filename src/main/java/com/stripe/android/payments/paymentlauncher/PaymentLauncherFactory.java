/*
 * Combines a Logger and a ProductUsage into a new PaymentLauncher on each get().
 * PaymentLauncherFactoryHolder wraps an instance of this factory, so this factory must be created
 * before that holder; a provider returning the wrong type fails its cast with ClassCastException.
 */
package com.stripe.android.payments.paymentlauncher;

import common.Logger;
import common.ProductUsage;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class PaymentLauncherFactory implements ProviderFactory {
  private final ValueProvider loggerProvider;

  private final ValueProvider productUsageProvider;

  public PaymentLauncherFactory(ValueProvider loggerProvider, ValueProvider productUsageProvider) {
    this.loggerProvider = loggerProvider;
    this.productUsageProvider = productUsageProvider;
  }

  public static PaymentLauncherFactory create(ValueProvider loggerProvider, ValueProvider productUsageProvider) {
    return new PaymentLauncherFactory(loggerProvider, productUsageProvider);
  }

  @Override
  public PaymentLauncher get() {
    return new PaymentLauncher((Logger) loggerProvider.get(), (ProductUsage) productUsageProvider.get());
  }
}
