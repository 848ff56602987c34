/*
 * Returns a new, empty WalletConfig on every get call and needs no inputs.
 */
package wallets;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class WalletConfigFactory implements ProviderFactory {
  public static WalletConfigFactory create() {
    return new WalletConfigFactory();
  }

  @Override
  public WalletConfig get() {
    return new WalletConfig();
  }
}
