/*
 * Builds a new HandlerRegistry around the set its provider yields, reading it on each get call.
 * The cast checks only that the value is a Set, never the types of its elements.
 */
package registry;

import inject.ProviderFactory;
import inject.ValueProvider;

import java.util.Set;

public final class HandlerRegistryFactory implements ProviderFactory {
  private final ValueProvider handlersProvider;

  public HandlerRegistryFactory(ValueProvider handlersProvider) {
    this.handlersProvider = handlersProvider;
  }

  public static HandlerRegistryFactory create(ValueProvider handlersProvider) {
    return new HandlerRegistryFactory(handlersProvider);
  }

  @Override
  public HandlerRegistry get() {
    return new HandlerRegistry((Set<?>) handlersProvider.get());
  }
}
