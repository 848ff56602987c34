/*
 * Outside this package a holder can only come from createFactoryProvider, which wraps a new holder
 * around the given factory with InstanceProvider.of on each call.
 */
package com.stripe.android.payments.paymentlauncher;

import inject.InstanceProvider;
import inject.ValueProvider;

/**
 * Holds the factory of the payment launcher for the launcher handler.
 */
public final class PaymentLauncherFactoryHolder {
  private final PaymentLauncherFactory delegateFactory;

  PaymentLauncherFactoryHolder(PaymentLauncherFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static ValueProvider createFactoryProvider(PaymentLauncherFactory delegateFactory) {
    return InstanceProvider.of(new PaymentLauncherFactoryHolder(delegateFactory));
  }
}
