/*
 * Delegates get to the AnalyticsModule it was built with. Because provideLinkCoordinator
 * constructs a new LinkCoordinator, each get call returns a distinct instance.
 */
package tracking;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class LinkCoordinatorFactory implements ProviderFactory {
  private final AnalyticsModule analyticsModule;

  public LinkCoordinatorFactory(AnalyticsModule analyticsModule) {
    this.analyticsModule = analyticsModule;
  }

  public static LinkCoordinatorFactory create(AnalyticsModule analyticsModule) {
    return new LinkCoordinatorFactory(analyticsModule);
  }

  @Override
  public LinkCoordinator get() {
    return analyticsModule.provideLinkCoordinator();
  }
}
