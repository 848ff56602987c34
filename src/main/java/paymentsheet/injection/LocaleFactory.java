/*
 * Resolves the primary Locale from the provided Context's current resource configuration, and does
 * so again on each get() call.
 */
package paymentsheet.injection;

import android.content.Context;

import inject.ProviderFactory;
import inject.ValueProvider;

import java.util.Locale;

public final class LocaleFactory implements ProviderFactory {
  private final ValueProvider contextProvider;

  public LocaleFactory(ValueProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static LocaleFactory create(ValueProvider contextProvider) {
    return new LocaleFactory(contextProvider);
  }

  @Override
  public Locale get() {
    // Index 0 of the LocaleList is the user's top preference. Because the list is read on each
    // call, later configuration changes show up in new results.
    return ((Context) contextProvider.get()).getResources().getConfiguration().getLocales().get(0);
  }
}
