/*
 * Builds a new GooglePayHandler on each get from two stored inputs. The first is a generic
 * ValueProvider whose value is cast to GooglePayFactoryHolder. The second is held as an
 * ErrorReporterFactory, so its get result is passed on directly, with no cast.
 */
package googlepayment;

import inject.ProviderFactory;
import inject.ValueProvider;

import res.ErrorReporterFactory;

import work.GooglePayFactoryHolder;

public final class GooglePayHandlerFactory implements ProviderFactory {
  private final ValueProvider googlePayFactoryProvider;

  private final ErrorReporterFactory errorReporterProvider;

  public GooglePayHandlerFactory(ValueProvider googlePayFactoryProvider,
      ErrorReporterFactory errorReporterProvider) {
    this.googlePayFactoryProvider = googlePayFactoryProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  public static GooglePayHandlerFactory create(ValueProvider googlePayFactoryProvider,
      ErrorReporterFactory errorReporterProvider) {
    return new GooglePayHandlerFactory(googlePayFactoryProvider, errorReporterProvider);
  }

  /**
   * Both inputs are resolved again on every call, the holder first and then the error reporter.
   */
  @Override
  public GooglePayHandler get() {
    return new GooglePayHandler((GooglePayFactoryHolder) googlePayFactoryProvider.get(), errorReporterProvider.get());
  }
}
