/*
 * Declares the value types that the factories in this package build. Most of them only hold the
 * dependencies they are given. ViewModelHolder is the exception: it turns a provider of component
 * builders into a ViewModelComponent. The StateHolder, ViewModelStoreOwner, SheetSavedState and
 * ViewModelLoader recur across many holders, so changing one of these constructors means changing
 * the matching factory's casts and argument order too.
 */
package paymentsheet.injection

import activity.ViewModelArgs
import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.SavedStateHandle
import com.stripe.android.paymentsheet.analytics.EventReporter
import common.Callback
import common.Cards
import common.LinkHandler
import common.SelectionSaver
import common.SheetSavedState
import common.WalletState
import confirmation.ConfirmationHandler
import customers.CustomerRepository
import elements.FormElements
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import linkstate.LinkState
import methods.PaymentMethodRepository
import scope.ViewModelScope
import scopes.StateHolder

/**
 * Keeps the builder as a Provider rather than a resolved builder, so each build() call fetches a
 * new one. That builder must be a ViewModelComponent.Builder, or the cast throws
 * ClassCastException.
 */
class ViewModelHolder(val viewModelComponentBuilder: Provider<*>, val stateHolder: StateHolder) {
    /** Builds a view model component for these arguments through the graph. */
    fun build(module: ViewModelArgs, savedStateHandle: SavedStateHandle, dependencies: ViewModelScope.Dependencies): ViewModelComponent =
        (viewModelComponentBuilder.get() as ViewModelComponent.Builder).build(module, savedStateHandle, dependencies)
}

class Store(val viewModelStoreOwner: ViewModelStoreOwner)

/**
 * Groups the confirmation handler with the StateHolder. SheetCoordinator and SheetViewModelStore
 * both receive this pairing.
 */
class ConfirmationState(val confirmationHandler: ConfirmationHandler, val stateHolder: StateHolder)

class SheetViewModelStore(val confirmationState: ConfirmationState, val stateHolder: StateHolder)

/**
 * LoaderState, LoaderResult, SheetCoordinator, PaymentSheetViewModelBinding, ViewModelState and
 * SheetController all hold this loader, so its three fields reach most of the graph.
 */
class ViewModelLoader(
    val viewModelStoreOwner: ViewModelStoreOwner,
    val savedStateHandle: SheetSavedState,
    val stateHolder: StateHolder
)

class LoaderState(val viewModelLoader: ViewModelLoader)

class LinkStatus(val linkState: LinkState)

/**
 * Its single field is the publishable key string. OptionsState and OptionsViewModel also carry
 * that key directly.
 */
class CallbackIdentifier(val publishableKey: String)

class LinkAccount(val linkState: LinkState)

/**
 * Its sixteen properties must stay in the same order as the casts in
 * SheetCoordinatorFactory.get(), because the factory passes them positionally.
 */
class SheetCoordinator(
    val stateHolder: StateHolder,
    val viewModelStoreOwner: ViewModelStoreOwner,
    val eventReporter: EventReporter,
    val paymentMethodRepository: PaymentMethodRepository,
    val workContext: CoroutineContext,
    val selectionSaver: SelectionSaver,
    val customerRepository: CustomerRepository,
    val savedStateHandle: SheetSavedState,
    val linkStatus: LinkStatus,
    val cards: Cards,
    val callbackIdentifier: CallbackIdentifier,
    val linkAccount: LinkAccount,
    val linkHandler: LinkHandler,
    val walletState: WalletState,
    val confirmationState: ConfirmationState,
    val viewModelLoader: ViewModelLoader
)

class PaymentSheetViewModelBinding(
    val savedStateHandle: SheetSavedState,
    val linkHandler: LinkHandler,
    val viewModelLoader: ViewModelLoader,
    val paymentSheet: SheetCoordinator
)

class LoaderResult(val viewModelLoader: ViewModelLoader)

class SheetLauncher(
    val stateHolder: StateHolder,
    val savedStateHandle: SheetSavedState,
    val loaderResult: LoaderResult,
    val userAgent: String
)

class MetadataLoader(val context: Context, val workContext: CoroutineContext)

class ResourceRepository(val viewModelStoreOwner: ViewModelStoreOwner)

class SelectionHandler(
    val viewModelStoreOwner: ViewModelStoreOwner,
    val walletState: WalletState,
    val eventReporter: EventReporter,
    val stateHolder: StateHolder,
    val callbackIdentifier: CallbackIdentifier
)

class ViewModelState(
    val sheetViewModelStore: SheetViewModelStore,
    val module: ViewModelArgs,
    val savedStateHandle: SavedStateHandle,
    val viewModelLoader: ViewModelLoader,
    val eventReporter: EventReporter,
    val callback: Callback
)

/**
 * immediateStatusBarColor is nullable, so a missing colour from the provider reaches this class as
 * null rather than failing.
 */
class OptionsState(
    val module: ViewModelArgs,
    val savedStateHandle: SavedStateHandle,
    val sheetSavedState: SheetSavedState,
    val cards: Cards,
    val linkHandler: LinkHandler,
    val resources: ResourceRepository,
    val paymentMethodRepository: PaymentMethodRepository,
    val immediateStatusBarColor: Int?,
    val publishableKey: String,
    val callback: Callback
)

interface FormHandler

/**
 * callbackIdentifier is a Provider<*>, not a resolved CallbackIdentifier, so the value is obtained
 * only when this handler asks for it.
 */
class DefaultFormHandler(
    val formElements: FormElements,
    val viewModelStoreOwner: ViewModelStoreOwner,
    val resources: ResourceRepository,
    val eventReporter: EventReporter,
    val callbackIdentifier: Provider<*>
) : FormHandler

/**
 * Takes its form handling through the FormHandler interface, so any implementation, not only
 * DefaultFormHandler, can be supplied.
 */
class SheetController(
    val viewModelLoader: ViewModelLoader,
    val formHandler: FormHandler,
    val savedState: SheetSavedState,
    val selectionHandler: SelectionHandler,
    val paymentSheetViewModel: PaymentSheetViewModelBinding,
    val stateHolder: StateHolder
)

/**
 * Receives the publishable key both as its own property and inside optionsState, so both copies
 * should come from one source.
 */
class OptionsViewModel(
    val optionsState: OptionsState,
    val paymentSheet: SheetCoordinator,
    val savedStateHandle: SavedStateHandle,
    val viewModelStoreOwner: ViewModelStoreOwner,
    val eventReporter: EventReporter,
    val publishableKey: String
)
