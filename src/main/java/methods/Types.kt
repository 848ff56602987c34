/*
 * Holds the Retry and StripeRepository given to it and does nothing else.
 */
package methods

import network.Retry
import repository.StripeRepository

class PaymentMethodRepository(val retry: Retry, val stripeRepository: StripeRepository)
