/*
 * Gets a CoroutineContext from AnalyticsModule.provideIoDispatcher, passing in the logger that the
 * logger provider yields on each get call. The module is held directly rather than through a
 * provider, so every call goes to the same module instance.
 */
package tracking;

import common.Logger;

import inject.ProviderFactory;
import inject.ValueProvider;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcherFactory implements ProviderFactory {
  private final AnalyticsModule analyticsModule;

  private final ValueProvider loggerProvider;

  public IoDispatcherFactory(AnalyticsModule analyticsModule, ValueProvider loggerProvider) {
    this.analyticsModule = analyticsModule;
    this.loggerProvider = loggerProvider;
  }

  public static IoDispatcherFactory create(AnalyticsModule analyticsModule,
      ValueProvider loggerProvider) {
    return new IoDispatcherFactory(analyticsModule, loggerProvider);
  }

  @Override
  public CoroutineContext get() {
    return analyticsModule.provideIoDispatcher((Logger) loggerProvider.get());
  }
}
