/*
 * Builds a DurationLogger from an Android Context and two CoroutineContexts on each get. Both
 * contexts are cast to the same type, so the order in get, work context before IO dispatcher, is
 * the only thing that puts them in the right fields. The constructor parameters follow that same
 * order.
 */
package logs;

import android.content.Context;

import inject.ProviderFactory;
import inject.ValueProvider;

import kotlin.coroutines.CoroutineContext;

public final class DurationLoggerFactory implements ProviderFactory {
  private final ValueProvider contextProvider;

  private final ValueProvider workContextProvider;

  private final ValueProvider ioDispatcherProvider;

  public DurationLoggerFactory(ValueProvider contextProvider, ValueProvider workContextProvider,
      ValueProvider ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.workContextProvider = workContextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static DurationLoggerFactory create(ValueProvider contextProvider,
      ValueProvider workContextProvider, ValueProvider ioDispatcherProvider) {
    return new DurationLoggerFactory(contextProvider, workContextProvider, ioDispatcherProvider);
  }

  @Override
  public DurationLogger get() {
    return new DurationLogger((Context) contextProvider.get(), (CoroutineContext) workContextProvider.get(), (CoroutineContext) ioDispatcherProvider.get());
  }
}
