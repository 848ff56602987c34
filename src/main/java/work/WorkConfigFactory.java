/*
 * Builds a WorkConfig on each get call. It reads the context, I/O dispatcher and payment method
 * repository providers once each and passes the values to WorkModule.provideWorkConfig. The module
 * is held directly, so every call goes through the same module, and each call returns a new
 * config.
 */
package work;

import android.content.Context;

import inject.ProviderFactory;
import inject.ValueProvider;

import kotlin.coroutines.CoroutineContext;

import methods.PaymentMethodRepository;

public final class WorkConfigFactory implements ProviderFactory {
  private final WorkModule workModule;

  private final ValueProvider contextProvider;

  private final ValueProvider ioDispatcherProvider;

  private final ValueProvider paymentMethodRepositoryProvider;

  public WorkConfigFactory(WorkModule workModule, ValueProvider contextProvider,
      ValueProvider ioDispatcherProvider, ValueProvider paymentMethodRepositoryProvider) {
    this.workModule = workModule;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  public static WorkConfigFactory create(WorkModule workModule, ValueProvider contextProvider,
      ValueProvider ioDispatcherProvider, ValueProvider paymentMethodRepositoryProvider) {
    return new WorkConfigFactory(workModule, contextProvider, ioDispatcherProvider, paymentMethodRepositoryProvider);
  }

  @Override
  public WorkConfig get() {
    // Any CoroutineContext passes the cast, so nothing here checks that the dispatcher provider
    // really yields an I/O context.
    return workModule.provideWorkConfig((Context) contextProvider.get(), (CoroutineContext) ioDispatcherProvider.get(), (PaymentMethodRepository) paymentMethodRepositoryProvider.get());
  }
}
