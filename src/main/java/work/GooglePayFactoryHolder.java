package work;

import com.stripe.android.googlepaylauncher.k_2;

import inject.InstanceProvider;
import inject.ValueProvider;

/**
 * Holds the factory of the Google Pay launcher for the handler that the graph hands it to.
 */
public final class GooglePayFactoryHolder {
  private final k_2 delegateFactory;

  GooglePayFactoryHolder(k_2 delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static ValueProvider createFactoryProvider(k_2 delegateFactory) {
    return InstanceProvider.of(new GooglePayFactoryHolder(delegateFactory));
  }
}
