/*
 * Wraps the LinkState from the wrapped provider in a new LinkAccount on every get() call. Nothing
 * is cached here, so each caller gets its own wrapper. A non-LinkState value fails with
 * ClassCastException.
 */
package paymentsheet.injection;

import inject.ProviderFactory;
import inject.ValueProvider;

import linkstate.LinkState;

public final class LinkAccountFactory implements ProviderFactory {
  private final ValueProvider linkStateProvider;

  public LinkAccountFactory(ValueProvider linkStateProvider) {
    this.linkStateProvider = linkStateProvider;
  }

  public static LinkAccountFactory create(ValueProvider linkStateProvider) {
    return new LinkAccountFactory(linkStateProvider);
  }

  @Override
  public LinkAccount get() {
    return new LinkAccount((LinkState) linkStateProvider.get());
  }
}
