/*
 * Declares the plain holders the common factories build. Each class only keeps its constructor
 * arguments as read-only properties, and several classes have no state at all. Because the
 * parameter types are non-null, a null passed in from Java fails at construction.
 */
package common

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import availability.GooglePayRepository
import paymentsheet.injection.CallbackIdentifier
import paymentsheet.injection.LoaderState
import paymentsheet.injection.PaymentSheetViewModelBinding
import scope.ViewModelScope
import scopes.StateHolder
import sheet.SheetComponentHolder

class AnalyticsKey(val publishableKey: String)

class Callback(
    val dependencies: ViewModelScope.Dependencies,
    val paymentSheetViewModel: PaymentSheetViewModelBinding
)

class Cards(val stateHolder: StateHolder, val callbackIdentifier: CallbackIdentifier)

class Flag

/**
 * The savedStateHandle property holds a SheetSavedState, which itself wraps a ViewModelStoreOwner.
 * The handler can therefore reach an owner both directly and through that saved state.
 */
class LinkHandler(
    val viewModelStoreOwner: ViewModelStoreOwner,
    val savedStateHandle: SheetSavedState,
    val loaderState: LoaderState
)

class Logger

class Mode

class PaymentConfiguration(val context: Context)

class ProductUsage

class RequestExecutor(val paymentConfiguration: PaymentConfiguration)

class SelectionSaver

class SheetSavedState(val viewModelStoreOwner: ViewModelStoreOwner)

class StripeAccount

class StripeOptions(val paymentConfiguration: PaymentConfiguration)

class WalletState(
    val sheetComponentHolder: SheetComponentHolder,
    val savedStateHandle: SheetSavedState,
    val googlePayRepository: GooglePayRepository,
    val viewModelStoreOwner: ViewModelStoreOwner
)
