/*
 * Holds the manager, registry and store that SheetStoreHandlerFactory passes in, exposed
 * unchanged.
 */
package persistence

import interactor.SheetRegistry
import paymentsheet.injection.Store
import sheet.SheetManager

class SheetStoreHandler(
    val sheetManager: SheetManager,
    val sheetRegistry: SheetRegistry,
    val store: Store
)
