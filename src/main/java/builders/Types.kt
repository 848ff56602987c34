/*
 * Bundles what SheetBuilderDelegate gathers; ioDispatcher may be any CoroutineContext, not one
 * particular dispatcher type.
 */
package builders

import form.FormLoader
import interactor.SheetInteractor
import kotlin.coroutines.CoroutineContext
import sheet.SheetModule

class Sheet(
    val sheetModule: SheetModule,
    val sheetInteractor: SheetInteractor,
    val formLoader: FormLoader,
    val ioDispatcher: CoroutineContext
)
