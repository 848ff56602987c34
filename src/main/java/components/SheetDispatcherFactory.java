/*
 * Pairs two coroutine contexts into a SheetDispatcher. Both contexts are pulled from providers on
 * each get(), and a new SheetDispatcher is built every call.
 */
package components;

import inject.ProviderFactory;
import inject.ValueProvider;

import kotlin.coroutines.CoroutineContext;

public final class SheetDispatcherFactory implements ProviderFactory {
  private final ValueProvider ioDispatcherProvider;

  private final ValueProvider workContextProvider;

  public SheetDispatcherFactory(ValueProvider ioDispatcherProvider,
      ValueProvider workContextProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.workContextProvider = workContextProvider;
  }

  public static SheetDispatcherFactory create(ValueProvider ioDispatcherProvider,
      ValueProvider workContextProvider) {
    return new SheetDispatcherFactory(ioDispatcherProvider, workContextProvider);
  }

  /**
   * Position decides the role: the first provider fills ioDispatcher and the second fills
   * workContext. Both are plain CoroutineContext, so swapping the two providers would still
   * compile.
   */
  @Override
  public SheetDispatcher get() {
    return new SheetDispatcher((CoroutineContext) ioDispatcherProvider.get(), (CoroutineContext) workContextProvider.get());
  }
}
