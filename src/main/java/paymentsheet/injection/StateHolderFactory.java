/*
 * Creates a new StateHolder on every get() call and needs no inputs. Any sharing of one holder
 * across the graph must come from caching around this factory.
 */
package paymentsheet.injection;

import inject.ProviderFactory;
import inject.ValueProvider;

import scopes.StateHolder;

public final class StateHolderFactory implements ProviderFactory {
  public static StateHolderFactory create() {
    return new StateHolderFactory();
  }

  @Override
  public StateHolder get() {
    return new StateHolder();
  }
}
