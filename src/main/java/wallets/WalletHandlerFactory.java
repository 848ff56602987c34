/*
 * Builds a new WalletHandler around the WalletConfig its provider yields, once per get call. If
 * that provider is WalletConfigFactory, each handler gets its own config.
 */
package wallets;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class WalletHandlerFactory implements ProviderFactory {
  private final ValueProvider walletConfigProvider;

  public WalletHandlerFactory(ValueProvider walletConfigProvider) {
    this.walletConfigProvider = walletConfigProvider;
  }

  public static WalletHandlerFactory create(ValueProvider walletConfigProvider) {
    return new WalletHandlerFactory(walletConfigProvider);
  }

  @Override
  public WalletHandler get() {
    return new WalletHandler((WalletConfig) walletConfigProvider.get());
  }
}
