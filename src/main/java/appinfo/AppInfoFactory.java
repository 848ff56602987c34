/*
 * Pairs the PackageInfo and Locale from its two providers into a new AppInfo on each get(). Both
 * values are cast as they arrive, so a provider that hands back the wrong type fails with
 * ClassCastException before any AppInfo is built.
 */
package appinfo;

import android.content.pm.PackageInfo;

import inject.ProviderFactory;
import inject.ValueProvider;

import java.util.Locale;

public final class AppInfoFactory implements ProviderFactory {
  private final ValueProvider packageInfoProvider;

  private final ValueProvider localeProvider;

  public AppInfoFactory(ValueProvider packageInfoProvider, ValueProvider localeProvider) {
    this.packageInfoProvider = packageInfoProvider;
    this.localeProvider = localeProvider;
  }

  public static AppInfoFactory create(ValueProvider packageInfoProvider,
      ValueProvider localeProvider) {
    return new AppInfoFactory(packageInfoProvider, localeProvider);
  }

  @Override
  public AppInfo get() {
    return new AppInfo((PackageInfo) packageInfoProvider.get(), (Locale) localeProvider.get());
  }
}
