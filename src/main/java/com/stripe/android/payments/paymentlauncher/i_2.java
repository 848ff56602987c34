package com.stripe.android.payments.paymentlauncher;

import inject.InstanceProvider;
import inject.ValueProvider;

/**
 * Holds the factory of the payment launcher for the launcher handler.
 */
public final class i_2 {
  private final j_2 delegateFactory;

  i_2(j_2 delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static ValueProvider b(j_2 delegateFactory) {
    return InstanceProvider.of(new i_2(delegateFactory));
  }
}
