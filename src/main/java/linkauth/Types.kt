/*
 * LinkAuth only keeps the seven values LinkAuthFactory passes in; its two CoroutineContext
 * properties are told apart solely by their position in the constructor.
 */
package linkauth

import client.ApiClient
import com.stripe.android.paymentsheet.analytics.EventReporter
import common.Mode
import elements.CustomerState
import kotlin.coroutines.CoroutineContext
import sheet.SheetComponentHolder

class LinkAuth(
    val eventReporter: EventReporter,
    val apiClient: ApiClient,
    val workContext: CoroutineContext,
    val customerState: CustomerState,
    val sheetComponentHolder: SheetComponentHolder,
    val mode: Mode,
    val ioDispatcher: CoroutineContext
)
