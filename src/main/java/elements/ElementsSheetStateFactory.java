/*
 * Builds an ElementsSheetState around the SheetComponentHolder from its provider, creating a new
 * one on each get().
 */
package elements;

import inject.ProviderFactory;
import inject.ValueProvider;

import sheet.SheetComponentHolder;

public final class ElementsSheetStateFactory implements ProviderFactory {
  private final ValueProvider sheetComponentHolderProvider;

  public ElementsSheetStateFactory(ValueProvider sheetComponentHolderProvider) {
    this.sheetComponentHolderProvider = sheetComponentHolderProvider;
  }

  public static ElementsSheetStateFactory create(ValueProvider sheetComponentHolderProvider) {
    return new ElementsSheetStateFactory(sheetComponentHolderProvider);
  }

  /**
   * WalletStateFactory casts its provider to this same SheetComponentHolder type. Any provider
   * yielding a SheetComponentHolder fits here, but another type fails the cast.
   */
  @Override
  public ElementsSheetState get() {
    return new ElementsSheetState((SheetComponentHolder) sheetComponentHolderProvider.get());
  }
}
