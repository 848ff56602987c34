/*
 * Declares the graph of one sheet, exposing its SheetModule, builder, interactor, view model and
 * repository through abstract getters. The Builder must receive the module before build() is
 * called.
 */
package components;

import interactor.SheetInteractor;

import sheet.SheetModule;

import store.SheetRepository;

import viewmodels.SheetViewModel;

/**
 * Graph for one sheet, built for its own SheetModule.
 */
public abstract class SheetComponent {
  public abstract SheetModule getSheetScope();

  public abstract SheetBuilder getSheetBuilder();

  public abstract SheetInteractor getSheetInteractor();

  public abstract SheetViewModel getSheetViewModel();

  public abstract SheetRepository getSheetRepository();

  /**
   * sheetModule returns the Builder, so the calls can chain straight into build().
   */
  public interface Builder {
    Builder sheetModule(SheetModule sheetModule);

    SheetComponent build();
  }
}
