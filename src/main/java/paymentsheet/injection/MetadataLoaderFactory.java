/*
 * Pairs the provided Context with a CoroutineContext for background work in a new MetadataLoader
 * on every get() call. Neither value is kept between calls.
 */
package paymentsheet.injection;

import android.content.Context;

import inject.ProviderFactory;
import inject.ValueProvider;

import kotlin.coroutines.CoroutineContext;

public final class MetadataLoaderFactory implements ProviderFactory {
  private final ValueProvider contextProvider;

  private final ValueProvider workContextProvider;

  public MetadataLoaderFactory(ValueProvider contextProvider, ValueProvider workContextProvider) {
    this.contextProvider = contextProvider;
    this.workContextProvider = workContextProvider;
  }

  public static MetadataLoaderFactory create(ValueProvider contextProvider,
      ValueProvider workContextProvider) {
    return new MetadataLoaderFactory(contextProvider, workContextProvider);
  }

  @Override
  public MetadataLoader get() {
    // Reads the context provider first and the work-context provider second. A value of the wrong
    // type from either one throws ClassCastException before the loader is built.
    return new MetadataLoader((Context) contextProvider.get(), (CoroutineContext) workContextProvider.get());
  }
}
