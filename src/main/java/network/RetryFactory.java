/*
 * Builds a Retry from two CoroutineContexts on every get. The IO dispatcher comes first and the
 * work context second, the reverse of FormLoader and DurationLogger. Since both are cast to
 * CoroutineContext, a swap would compile without error.
 */
package network;

import inject.ProviderFactory;
import inject.ValueProvider;

import kotlin.coroutines.CoroutineContext;

public final class RetryFactory implements ProviderFactory {
  private final ValueProvider ioDispatcherProvider;

  private final ValueProvider workContextProvider;

  public RetryFactory(ValueProvider ioDispatcherProvider, ValueProvider workContextProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.workContextProvider = workContextProvider;
  }

  public static RetryFactory create(ValueProvider ioDispatcherProvider,
      ValueProvider workContextProvider) {
    return new RetryFactory(ioDispatcherProvider, workContextProvider);
  }

  @Override
  public Retry get() {
    return new Retry((CoroutineContext) ioDispatcherProvider.get(), (CoroutineContext) workContextProvider.get());
  }
}
