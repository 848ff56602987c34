/*
 * Builds a new LoaderResult around the ViewModelLoader from the wrapped provider on each get()
 * call. It holds no state of its own, so how far loaders are shared depends on that provider.
 */
package paymentsheet.injection;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class LoaderResultFactory implements ProviderFactory {
  private final ValueProvider viewModelLoaderProvider;

  public LoaderResultFactory(ValueProvider viewModelLoaderProvider) {
    this.viewModelLoaderProvider = viewModelLoaderProvider;
  }

  public static LoaderResultFactory create(ValueProvider viewModelLoaderProvider) {
    return new LoaderResultFactory(viewModelLoaderProvider);
  }

  @Override
  public LoaderResult get() {
    return new LoaderResult((ViewModelLoader) viewModelLoaderProvider.get());
  }
}
