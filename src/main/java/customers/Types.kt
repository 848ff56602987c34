/*
 * Plain holders for the two repositories that ConsentRepositoryFactory and
 * CustomerRepositoryFactory build. Both keep their inputs as read-only properties.
 */
package customers

import common.PaymentConfiguration
import common.ProductUsage
import consent.ConsentStatus
import consent.ConsentStore
import kotlin.coroutines.CoroutineContext
import methods.PaymentMethodRepository
import repository.PaymentApiRepository

class ConsentRepository(
    val paymentApiRepository: PaymentApiRepository,
    val paymentConfiguration: PaymentConfiguration,
    val workContext: CoroutineContext,
    val consentStatus: ConsentStatus,
    val consentStore: ConsentStore
)

/**
 * This class carries two CoroutineContext properties that only their names tell apart.
 */
class CustomerRepository(
    val paymentApiRepository: PaymentApiRepository,
    val paymentConfiguration: PaymentConfiguration,
    val ioDispatcher: CoroutineContext,
    val paymentMethodRepository: PaymentMethodRepository,
    val workContext: CoroutineContext,
    val productUsage: ProductUsage
)
