/*
 * Pairs a PaymentApiRepository with a PaymentMethodRepository in a new SheetDataSource on each get
 * call. SheetLoaderFactory holds this factory directly and calls get itself, so every loader it
 * builds receives its own data source.
 */
package sheet;

import inject.ProviderFactory;
import inject.ValueProvider;

import methods.PaymentMethodRepository;

import repository.PaymentApiRepository;

public final class SheetDataSourceFactory implements ProviderFactory {
  private final ValueProvider paymentApiRepositoryProvider;

  private final ValueProvider paymentMethodRepositoryProvider;

  public SheetDataSourceFactory(ValueProvider paymentApiRepositoryProvider,
      ValueProvider paymentMethodRepositoryProvider) {
    this.paymentApiRepositoryProvider = paymentApiRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  public static SheetDataSourceFactory create(ValueProvider paymentApiRepositoryProvider,
      ValueProvider paymentMethodRepositoryProvider) {
    return new SheetDataSourceFactory(paymentApiRepositoryProvider, paymentMethodRepositoryProvider);
  }

  @Override
  public SheetDataSource get() {
    // The repositories come from providers, so separate data sources can still share repository
    // instances if those providers return the same object each time.
    return new SheetDataSource((PaymentApiRepository) paymentApiRepositoryProvider.get(), (PaymentMethodRepository) paymentMethodRepositoryProvider.get());
  }
}
