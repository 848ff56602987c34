/*
 * Plain holders that only keep their constructor values, with FormState wrapping one FormLoader.
 * The non-null Kotlin parameters reject null passed in from the Java factories.
 */
package form

import common.Flag
import kotlin.coroutines.CoroutineContext
import methods.PaymentMethodRepository
import network.Retry
import repository.StripeRepository

class FormLoader(
    val retry: Retry,
    val stripeRepository: StripeRepository,
    val paymentMethodRepository: PaymentMethodRepository,
    val workContext: CoroutineContext,
    val ioDispatcher: CoroutineContext,
    val flag: Flag
)

class FormState(val formLoader: FormLoader)
