/*
 * WalletConfig is an empty class, and WalletHandler keeps the config it is given.
 */
package wallets

class WalletConfig

class WalletHandler(val walletConfig: WalletConfig)
