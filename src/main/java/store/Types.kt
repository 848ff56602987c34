/*
 * SheetRepository keeps its SheetModule, and StoreKeys carries no state.
 */
package store

import sheet.SheetModule

class SheetRepository(val sheetModule: SheetModule)

class StoreKeys
