/*
 * Makes a new Mode for each get(). Mode has no fields, so this factory needs no providers.
 */
package common;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class ModeFactory implements ProviderFactory {
  public static ModeFactory create() {
    return new ModeFactory();
  }

  @Override
  public Mode get() {
    return new Mode();
  }
}
