/*
 * Defines the two client types and ClientModule, whose provide methods the client factories call
 * to build them. ApiClient only stores what it is given.
 */
package client

import android.app.Application
import common.RequestExecutor
import common.StripeOptions
import kotlin.coroutines.CoroutineContext
import linkauth.LinkAuth
import methods.PaymentMethodRepository
import repository.PaymentApiRepository
import tracking.LinkCoordinator

class ApiClient(
    val application: Application,
    val requestExecutor: RequestExecutor,
    val stripeOptions: StripeOptions,
    val paymentApiRepository: PaymentApiRepository,
    val workContext: CoroutineContext,
    val ioDispatcher: CoroutineContext,
    val linkCoordinator: LinkCoordinator,
    val paymentMethodRepository: PaymentMethodRepository
)

class LinkClient(val linkAuth: LinkAuth)

/**
 * ClientModule keeps no state: each provide call constructs a new client from its arguments alone,
 * so one module object can serve both factories.
 */
class ClientModule {
    fun provideApiClient(
        application: Application,
        requestExecutor: RequestExecutor,
        stripeOptions: StripeOptions,
        paymentApiRepository: PaymentApiRepository,
        workContext: CoroutineContext,
        ioDispatcher: CoroutineContext,
        linkCoordinator: LinkCoordinator,
        paymentMethodRepository: PaymentMethodRepository
    ) = ApiClient(
        application, requestExecutor, stripeOptions, paymentApiRepository, workContext,
        ioDispatcher, linkCoordinator, paymentMethodRepository
    )

    /**
     * The expression body gives this method the inferred return type LinkClient.
     */
    fun provideLinkClient(linkAuth: LinkAuth) = LinkClient(linkAuth)
}
