/*
 * Wraps a GooglePayLauncherFactory in a new holder on each call and hands the holder back as a
 * ValueProvider through InstanceProvider.of. The constructor is package-private, so other packages
 * can reach a holder only this way.
 */
package work;

import com.stripe.android.googlepaylauncher.GooglePayLauncherFactory;

import inject.InstanceProvider;
import inject.ValueProvider;

/**
 * Holds the factory of the Google Pay launcher for the handler that the graph hands it to.
 */
public final class GooglePayFactoryHolder {
  private final GooglePayLauncherFactory delegateFactory;

  GooglePayFactoryHolder(GooglePayLauncherFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static ValueProvider createFactoryProvider(GooglePayLauncherFactory delegateFactory) {
    return InstanceProvider.of(new GooglePayFactoryHolder(delegateFactory));
  }
}
