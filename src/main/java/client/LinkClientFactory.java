/*
 * Hands the LinkAuth from linkAuthProvider to ClientModule.provideLinkClient, which wraps it in a
 * new LinkClient on every get(); a provider returning anything other than a LinkAuth fails the
 * cast with ClassCastException.
 */
package client;

import inject.ProviderFactory;
import inject.ValueProvider;

import linkauth.LinkAuth;

public final class LinkClientFactory implements ProviderFactory {
  private final ClientModule clientModule;

  private final ValueProvider linkAuthProvider;

  public LinkClientFactory(ClientModule clientModule, ValueProvider linkAuthProvider) {
    this.clientModule = clientModule;
    this.linkAuthProvider = linkAuthProvider;
  }

  public static LinkClientFactory create(ClientModule clientModule, ValueProvider linkAuthProvider) {
    return new LinkClientFactory(clientModule, linkAuthProvider);
  }

  @Override
  public LinkClient get() {
    return clientModule.provideLinkClient((LinkAuth) linkAuthProvider.get());
  }
}
