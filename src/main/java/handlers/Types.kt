/*
 * Holds the handler's inputs; formComponentBuilder stays an unresolved provider until someone
 * calls its get.
 */
package handlers

import interactor.SheetRegistry
import javax.inject.Provider
import sheet.SheetComponentHolder

class SheetHandler(
    val sheetRegistry: SheetRegistry,
    val sheetComponentHolder: SheetComponentHolder,
    val formComponentBuilder: Provider<*>
)
