/*
 * Wraps an Android Context binding. Each get casts the provider's value to Context and puts it in
 * a new SheetRegistry, so the registry holds whatever Context the provider hands out.
 */
package interactor;

import android.content.Context;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class SheetRegistryFactory implements ProviderFactory {
  private final ValueProvider contextProvider;

  public SheetRegistryFactory(ValueProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SheetRegistryFactory create(ValueProvider contextProvider) {
    return new SheetRegistryFactory(contextProvider);
  }

  @Override
  public SheetRegistry get() {
    return new SheetRegistry((Context) contextProvider.get());
  }
}
