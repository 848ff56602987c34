/*
 * WorkModule builds a new WorkConfig from the context, I/O dispatcher and payment method
 * repository it is given, in that order. WorkConfig only stores these values.
 */
package work

import android.content.Context
import kotlin.coroutines.CoroutineContext
import methods.PaymentMethodRepository

class WorkConfig(
    val context: Context,
    val ioDispatcher: CoroutineContext,
    val paymentMethodRepository: PaymentMethodRepository
)

class WorkModule {
    fun provideWorkConfig(
        context: Context,
        ioDispatcher: CoroutineContext,
        paymentMethodRepository: PaymentMethodRepository
    ) = WorkConfig(
        context, ioDispatcher, paymentMethodRepository
    )
}
