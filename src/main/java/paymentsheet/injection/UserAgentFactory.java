/*
 * Composes a user-agent string from the app's package name, its versionName, the OS release and
 * the locale's language tag. The string is rebuilt on every get() call.
 */
package paymentsheet.injection;

import android.content.Context;
import android.os.Build;

import appinfo.AppInfo;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class UserAgentFactory implements ProviderFactory {
  private final ValueProvider appInfoProvider;

  private final ValueProvider contextProvider;

  public UserAgentFactory(ValueProvider appInfoProvider, ValueProvider contextProvider) {
    this.appInfoProvider = appInfoProvider;
    this.contextProvider = contextProvider;
  }

  public static UserAgentFactory create(ValueProvider appInfoProvider, ValueProvider contextProvider) {
    return new UserAgentFactory(appInfoProvider, contextProvider);
  }

  @Override
  public String get() {
    AppInfo appInfo = (AppInfo) appInfoProvider.get();
    Context context = (Context) contextProvider.get();
    // For example, package app.pkg at version 1.2 on Android 14 with locale en-US gives
    // "app.pkg/1.2 (Android 14; en-US)". A null versionName is concatenated as the text "null".
    return context.getPackageName() + "/" + appInfo.getPackageInfo().versionName + " (Android "
        + Build.VERSION.RELEASE + "; " + appInfo.getLocale().toLanguageTag() + ")";
  }
}
