/*
 * Hands out a new StripeAccount per get(). StripeAccount has no fields, so nothing is injected.
 */
package common;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class StripeAccountFactory implements ProviderFactory {
  public static StripeAccountFactory create() {
    return new StripeAccountFactory();
  }

  @Override
  public StripeAccount get() {
    return new StripeAccount();
  }
}
