/*
 * Builds a ConfirmationHandler from four inputs: a handler registry, a ViewModelStoreOwner, a
 * payment method repository and a coroutine context for work. Each get() pulls all four from their
 * providers afresh and constructs a new handler, so nothing is cached in the factory.
 */
package confirmation;

import androidx.lifecycle.ViewModelStoreOwner;

import inject.ProviderFactory;
import inject.ValueProvider;

import kotlin.coroutines.CoroutineContext;

import methods.PaymentMethodRepository;

import registry.HandlerRegistry;

public final class ConfirmationHandlerFactory implements ProviderFactory {
  private final ValueProvider handlerRegistryProvider;

  private final ValueProvider viewModelStoreOwnerProvider;

  private final ValueProvider paymentMethodRepositoryProvider;

  /**
   * This value is cast to CoroutineContext, so any context fits, including the IO dispatcher that
   * WorkContextFactory returns.
   */
  private final ValueProvider workContextProvider;

  public ConfirmationHandlerFactory(ValueProvider handlerRegistryProvider,
      ValueProvider viewModelStoreOwnerProvider, ValueProvider paymentMethodRepositoryProvider,
      ValueProvider workContextProvider) {
    this.handlerRegistryProvider = handlerRegistryProvider;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.workContextProvider = workContextProvider;
  }

  public static ConfirmationHandlerFactory create(ValueProvider handlerRegistryProvider,
      ValueProvider viewModelStoreOwnerProvider, ValueProvider paymentMethodRepositoryProvider,
      ValueProvider workContextProvider) {
    return new ConfirmationHandlerFactory(handlerRegistryProvider, viewModelStoreOwnerProvider, paymentMethodRepositoryProvider, workContextProvider);
  }

  /**
   * The providers are invoked in argument order. A type mismatch in any of them throws
   * ClassCastException before the handler exists, and a null fails the Kotlin non-null parameter
   * check.
   */
  @Override
  public ConfirmationHandler get() {
    return new ConfirmationHandler((HandlerRegistry) handlerRegistryProvider.get(), (ViewModelStoreOwner) viewModelStoreOwnerProvider.get(), (PaymentMethodRepository) paymentMethodRepositoryProvider.get(), (CoroutineContext) workContextProvider.get());
  }
}
