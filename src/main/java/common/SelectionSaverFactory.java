/*
 * Produces a new SelectionSaver per get(). The type has no state, so this factory takes no
 * providers.
 */
package common;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class SelectionSaverFactory implements ProviderFactory {
  public static SelectionSaverFactory create() {
    return new SelectionSaverFactory();
  }

  @Override
  public SelectionSaver get() {
    return new SelectionSaver();
  }
}
