/*
 * Holds the seven dependencies that SheetViewModelFactory supplies as read-only properties. It
 * adds no behaviour, so the work context and repositories are used only by code that reads these
 * properties.
 */
package viewmodels

import components.SheetResources
import interactor.SheetActions
import interactor.SheetInteractor
import kotlin.coroutines.CoroutineContext
import methods.PaymentMethodRepository
import sheet.SheetModule
import store.SheetRepository

class SheetViewModel(
    val sheetRepository: SheetRepository,
    val sheetActions: SheetActions,
    val sheetResources: SheetResources,
    val sheetInteractor: SheetInteractor,
    val sheetModule: SheetModule,
    val paymentMethodRepository: PaymentMethodRepository,
    val workContext: CoroutineContext
)
