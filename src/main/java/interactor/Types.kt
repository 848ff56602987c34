/*
 * Value holders for the interactor package. SheetActions keeps a SheetInteractor plus the
 * repositories and resources it was built with, SheetInteractor keeps the loaders and the store,
 * and SheetRegistry keeps a Context. None of them does any work in its constructor.
 */
package interactor

import android.content.Context
import components.SheetResources
import consent.ConsentStore
import form.FormLoader
import loader.PaymentLoader
import methods.PaymentMethodRepository
import paymentsheet.injection.Store
import sheet.SheetModule
import store.SheetRepository

class SheetActions(
    val sheetRepository: SheetRepository,
    val sheetInteractor: SheetInteractor,
    val sheetResources: SheetResources,
    val paymentMethodRepository: PaymentMethodRepository,
    val consentStore: ConsentStore
)

class SheetInteractor(
    val store: Store,
    val sheetModule: SheetModule,
    val paymentLoader: PaymentLoader,
    val formLoader: FormLoader,
    val paymentMethodRepository: PaymentMethodRepository
)

class SheetRegistry(val context: Context)
