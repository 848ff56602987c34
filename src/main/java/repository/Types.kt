/*
 * Both classes are plain holders that expose their dependencies as read-only properties.
 * PaymentApiRepository keeps a StripeRepository among them, so a StripeRepository must exist
 * before it can be built.
 */
package repository

import android.content.Context
import common.ProductUsage
import common.RequestExecutor
import kotlin.coroutines.CoroutineContext
import network.Retry

class PaymentApiRepository(
    val context: Context,
    val requestExecutor: RequestExecutor,
    val workContext: CoroutineContext,
    val productUsage: ProductUsage,
    val stripeRepository: StripeRepository,
    val retry: Retry,
    val ioDispatcher: CoroutineContext
)

class StripeRepository(
    val context: Context,
    val requestExecutor: RequestExecutor,
    val productUsage: ProductUsage
)
