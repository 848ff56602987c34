/*
 * Builds a SheetComponentHolder around the builder provider itself rather than a value read from
 * it. No builder is fetched here; SheetComponentHolder.build asks that provider for a fresh
 * builder each time it runs.
 */
package sheet;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class SheetComponentHolderFactory implements ProviderFactory {
  private final ValueProvider sheetComponentBuilderProvider;

  public SheetComponentHolderFactory(ValueProvider sheetComponentBuilderProvider) {
    this.sheetComponentBuilderProvider = sheetComponentBuilderProvider;
  }

  public static SheetComponentHolderFactory create(ValueProvider sheetComponentBuilderProvider) {
    return new SheetComponentHolderFactory(sheetComponentBuilderProvider);
  }

  @Override
  public SheetComponentHolder get() {
    return new SheetComponentHolder(sheetComponentBuilderProvider);
  }
}
