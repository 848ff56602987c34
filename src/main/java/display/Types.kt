/*
 * CardDisplay only keeps the PaymentMethodRepository it is given, as a read-only property.
 */
package display

import methods.PaymentMethodRepository

class CardDisplay(val paymentMethodRepository: PaymentMethodRepository)
