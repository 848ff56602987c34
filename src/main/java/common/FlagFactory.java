/*
 * Supplies a new, stateless Flag on each get(). Flag needs no inputs, so create() takes no
 * arguments.
 */
package common;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class FlagFactory implements ProviderFactory {
  public static FlagFactory create() {
    return new FlagFactory();
  }

  @Override
  public Flag get() {
    return new Flag();
  }
}
