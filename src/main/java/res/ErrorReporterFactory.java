/*
 * Builds a new ErrorReporter around the Context its provider yields, reading that provider once
 * per get call. A value that is not a Context fails the cast.
 */
package res;

import android.content.Context;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class ErrorReporterFactory implements ProviderFactory {
  private final ValueProvider contextProvider;

  public ErrorReporterFactory(ValueProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ErrorReporterFactory create(ValueProvider contextProvider) {
    return new ErrorReporterFactory(contextProvider);
  }

  @Override
  public ErrorReporter get() {
    return new ErrorReporter((Context) contextProvider.get());
  }
}
