package com.stripe.android.payments.paymentlauncher;

import common.Logger;
import common.ProductUsage;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class j_2 implements ProviderFactory {
  private final ValueProvider loggerProvider;

  private final ValueProvider productUsageProvider;

  public j_2(ValueProvider loggerProvider, ValueProvider productUsageProvider) {
    this.loggerProvider = loggerProvider;
    this.productUsageProvider = productUsageProvider;
  }

  public static j_2 a(ValueProvider loggerProvider, ValueProvider productUsageProvider) {
    return new j_2(loggerProvider, productUsageProvider);
  }

  @Override
  public PaymentLauncher get() {
    return new PaymentLauncher((Logger) loggerProvider.get(), (ProductUsage) productUsageProvider.get());
  }
}
