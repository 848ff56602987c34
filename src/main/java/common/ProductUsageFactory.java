/*
 * Returns a fresh ProductUsage from each get(). ProductUsage takes no constructor arguments and
 * keeps no state.
 */
package common;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class ProductUsageFactory implements ProviderFactory {
  public static ProductUsageFactory create() {
    return new ProductUsageFactory();
  }

  @Override
  public ProductUsage get() {
    return new ProductUsage();
  }
}
