/*
 * PaymentLoader keeps the eight values PaymentLoaderFactory resolves and does no work on
 * construction. Unlike FormLoader, it has a workContext but no ioDispatcher, and all its
 * properties are non-null.
 */
package loader

import android.app.Application
import common.RequestExecutor
import common.StripeOptions
import components.SheetDispatcher
import kotlin.coroutines.CoroutineContext
import methods.PaymentMethodRepository
import repository.PaymentApiRepository
import tracking.LinkCoordinator

class PaymentLoader(
    val application: Application,
    val requestExecutor: RequestExecutor,
    val stripeOptions: StripeOptions,
    val paymentApiRepository: PaymentApiRepository,
    val sheetDispatcher: SheetDispatcher,
    val workContext: CoroutineContext,
    val linkCoordinator: LinkCoordinator,
    val paymentMethodRepository: PaymentMethodRepository
)
