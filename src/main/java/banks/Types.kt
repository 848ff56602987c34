/*
 * Read-only holders for the values that BankConfigFactory and BankHandlerFactory pass in.
 */
package banks

import methods.PaymentMethodRepository

class BankConfig(val publishableKey: String)

class BankHandler(
    val publishableKey: String,
    val bankConfig: BankConfig,
    val paymentMethodRepository: PaymentMethodRepository
)
