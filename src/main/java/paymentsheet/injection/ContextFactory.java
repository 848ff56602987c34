/*
 * Supplies the graph's Context by reading the wrapped provider on every get() call. That
 * provider's value must be the Application.
 */
package paymentsheet.injection;

import android.app.Application;
import android.content.Context;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class ContextFactory implements ProviderFactory {
  private final ValueProvider applicationProvider;

  public ContextFactory(ValueProvider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ContextFactory create(ValueProvider applicationProvider) {
    return new ContextFactory(applicationProvider);
  }

  @Override
  public Context get() {
    // The cast to Application throws ClassCastException for any other kind of Context.
    return (Application) applicationProvider.get();
  }
}
