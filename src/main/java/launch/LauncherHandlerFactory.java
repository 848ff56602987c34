/*
 * Builds a LauncherHandler from a Confirmation, a PaymentLauncherFactoryHolder, an optional status
 * bar colour and a PaymentConfiguration, resolving all four in that order on every get. The colour
 * input is typed ProviderFactory rather than ValueProvider, but its value is still cast, to
 * Integer.
 */
package launch;

import com.stripe.android.payments.paymentlauncher.PaymentLauncherFactoryHolder;

import common.PaymentConfiguration;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class LauncherHandlerFactory implements ProviderFactory {
  private final ValueProvider confirmationProvider;

  private final ValueProvider paymentLauncherFactoryProvider;

  private final ProviderFactory immediateStatusBarColorProvider;

  private final ValueProvider paymentConfigurationProvider;

  public LauncherHandlerFactory(ValueProvider confirmationProvider,
      ValueProvider paymentLauncherFactoryProvider, ProviderFactory immediateStatusBarColorProvider,
      ValueProvider paymentConfigurationProvider) {
    this.confirmationProvider = confirmationProvider;
    this.paymentLauncherFactoryProvider = paymentLauncherFactoryProvider;
    this.immediateStatusBarColorProvider = immediateStatusBarColorProvider;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  public static LauncherHandlerFactory create(ValueProvider confirmationProvider,
      ValueProvider paymentLauncherFactoryProvider, ProviderFactory immediateStatusBarColorProvider,
      ValueProvider paymentConfigurationProvider) {
    return new LauncherHandlerFactory(confirmationProvider, paymentLauncherFactoryProvider, immediateStatusBarColorProvider, paymentConfigurationProvider);
  }

  @Override
  public LauncherHandler get() {
    // The Integer cast lets null through, and LauncherHandler takes Int?, so a provider that
    // yields null gives a handler whose immediateStatusBarColor is null. The other three arguments
    // are non-null in Kotlin and throw on null.
    return new LauncherHandler((Confirmation) confirmationProvider.get(), (PaymentLauncherFactoryHolder) paymentLauncherFactoryProvider.get(), (Integer) immediateStatusBarColorProvider.get(), (PaymentConfiguration) paymentConfigurationProvider.get());
  }
}
