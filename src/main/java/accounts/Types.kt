/*
 * Plain holders for the key and collaborators that the account factories pass in.
 */
package accounts

import methods.PaymentMethodRepository

class AccountConfig(val publishableKey: String)

class AccountHandler(
    val publishableKey: String,
    val accountConfig: AccountConfig,
    val paymentMethodRepository: PaymentMethodRepository
)
