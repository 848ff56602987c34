/*
 * Holders for the elements factories. CustomerState wraps a CustomerRepository, ElementsSheetState
 * wraps a SheetComponentHolder, and FormElements keeps all seventeen inputs that
 * FormElementsFactory passes in.
 */
package elements

import cards.CardBrand
import cardscan.CardScan
import client.LinkClient
import com.stripe.android.paymentsheet.analytics.EventReporter
import customers.ConsentRepository
import customers.CustomerRepository
import display.CardDisplay
import interactor.SheetRegistry
import kotlin.coroutines.CoroutineContext
import methods.PaymentMethodRepository
import paymentsheet.injection.MetadataLoader
import res.ErrorReporter
import sheet.SheetComponentHolder
import store.StoreKeys
import work.WorkConfig

class CustomerState(val customerRepository: CustomerRepository)

class ElementsSheetState(val sheetComponentHolder: SheetComponentHolder)

/**
 * Property order matches FormElementsFactory's argument order. ioDispatcher and workContext share
 * the CoroutineContext type, so only their position separates them when Java code builds this
 * object.
 */
class FormElements(
    val metadataLoader: MetadataLoader,
    val workConfig: WorkConfig,
    val consentRepository: ConsentRepository,
    val customerRepository: CustomerRepository,
    val cardScan: CardScan,
    val ioDispatcher: CoroutineContext,
    val eventReporter: EventReporter,
    val paymentMethodRepository: PaymentMethodRepository,
    val workContext: CoroutineContext,
    val customerState: CustomerState,
    val elementsSheetState: ElementsSheetState,
    val linkClient: LinkClient,
    val sheetRegistry: SheetRegistry,
    val storeKeys: StoreKeys,
    val cardDisplay: CardDisplay,
    val errorReporter: ErrorReporter,
    val cardBrand: CardBrand
)
