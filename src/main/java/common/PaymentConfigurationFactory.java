/*
 * Builds a PaymentConfiguration around an Android Context. The Context is pulled from
 * contextProvider on each get().
 */
package common;

import android.content.Context;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class PaymentConfigurationFactory implements ProviderFactory {
  private final ValueProvider contextProvider;

  public PaymentConfigurationFactory(ValueProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PaymentConfigurationFactory create(ValueProvider contextProvider) {
    return new PaymentConfigurationFactory(contextProvider);
  }

  /**
   * The provider result is cast to Context. Any other type throws ClassCastException, and a null
   * fails the Kotlin non-null parameter check.
   */
  @Override
  public PaymentConfiguration get() {
    return new PaymentConfiguration((Context) contextProvider.get());
  }
}
