/*
 * Returns a fresh, empty StoreKeys on every get call and needs no inputs.
 */
package store;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class StoreKeysFactory implements ProviderFactory {
  public static StoreKeysFactory create() {
    return new StoreKeysFactory();
  }

  @Override
  public StoreKeys get() {
    return new StoreKeys();
  }
}
