/*
 * Looks up the running app's own PackageInfo through the provided Context's PackageManager. The
 * lookup is repeated on every get() call.
 */
package paymentsheet.injection;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class PackageInfoFactory implements ProviderFactory {
  private final ValueProvider contextProvider;

  public PackageInfoFactory(ValueProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PackageInfoFactory create(ValueProvider contextProvider) {
    return new PackageInfoFactory(contextProvider);
  }

  @Override
  public PackageInfo get() {
    Context context = (Context) contextProvider.get();
    try {
      // A flags value of 0 asks for no optional sections such as activities or permissions, only
      // the base package fields.
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      // The checked NameNotFoundException is wrapped in an unchecked IllegalStateException, so
      // get() needs no throws clause.
      throw new IllegalStateException(e);
    }
  }
}
