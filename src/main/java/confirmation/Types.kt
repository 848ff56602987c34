package confirmation

import androidx.lifecycle.V_2
import kotlin.coroutines.CoroutineContext
import methods.PaymentMethodRepository
import registry.HandlerRegistry

class ConfirmationHandler(
    val handlerRegistry: HandlerRegistry,
    val viewModelStoreOwner: V_2,
    val paymentMethodRepository: PaymentMethodRepository,
    val workContext: CoroutineContext
)
