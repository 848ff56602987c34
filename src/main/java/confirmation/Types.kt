/*
 * Holds the four dependencies ConfirmationHandlerFactory passes in, as read-only non-null
 * properties in that factory's argument order.
 */
package confirmation

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.coroutines.CoroutineContext
import methods.PaymentMethodRepository
import registry.HandlerRegistry

class ConfirmationHandler(
    val handlerRegistry: HandlerRegistry,
    val viewModelStoreOwner: ViewModelStoreOwner,
    val paymentMethodRepository: PaymentMethodRepository,
    val workContext: CoroutineContext
)
