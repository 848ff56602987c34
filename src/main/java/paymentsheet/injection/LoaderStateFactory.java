/*
 * Builds a new LoaderState around the ViewModelLoader from the wrapped provider on each get()
 * call. The same loader may also feed LoaderResult, so both can wrap one shared instance.
 */
package paymentsheet.injection;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class LoaderStateFactory implements ProviderFactory {
  private final ValueProvider viewModelLoaderProvider;

  public LoaderStateFactory(ValueProvider viewModelLoaderProvider) {
    this.viewModelLoaderProvider = viewModelLoaderProvider;
  }

  public static LoaderStateFactory create(ValueProvider viewModelLoaderProvider) {
    return new LoaderStateFactory(viewModelLoaderProvider);
  }

  @Override
  public LoaderState get() {
    return new LoaderState((ViewModelLoader) viewModelLoaderProvider.get());
  }
}
