/*
 * Wraps the LinkState from the wrapped provider in a new LinkStatus on every get() call. Nothing
 * is cached, so each caller gets a fresh wrapper. A non-LinkState value fails with
 * ClassCastException.
 */
package paymentsheet.injection;

import inject.ProviderFactory;
import inject.ValueProvider;

import linkstate.LinkState;

public final class LinkStatusFactory implements ProviderFactory {
  private final ValueProvider linkStateProvider;

  public LinkStatusFactory(ValueProvider linkStateProvider) {
    this.linkStateProvider = linkStateProvider;
  }

  public static LinkStatusFactory create(ValueProvider linkStateProvider) {
    return new LinkStatusFactory(linkStateProvider);
  }

  @Override
  public LinkStatus get() {
    return new LinkStatus((LinkState) linkStateProvider.get());
  }
}
