/*
 * Wraps the SheetComponentHolder from its provider in a new LinkState on each get. Successive
 * LinkStates share one holder only if that provider returns the same object, as a CachedProvider
 * does.
 */
package linkstate;

import inject.ProviderFactory;
import inject.ValueProvider;

import sheet.SheetComponentHolder;

public final class LinkStateFactory implements ProviderFactory {
  private final ValueProvider sheetComponentHolderProvider;

  public LinkStateFactory(ValueProvider sheetComponentHolderProvider) {
    this.sheetComponentHolderProvider = sheetComponentHolderProvider;
  }

  public static LinkStateFactory create(ValueProvider sheetComponentHolderProvider) {
    return new LinkStateFactory(sheetComponentHolderProvider);
  }

  @Override
  public LinkState get() {
    return new LinkState((SheetComponentHolder) sheetComponentHolderProvider.get());
  }
}
