/*
 * Holders for the launch package. Confirmation keeps its six dependencies, LauncherHandler keeps a
 * Confirmation together with the launcher factory and configuration, and PublishableKeyOption
 * wraps one String. Only immediateStatusBarColor is nullable.
 */
package launch

import com.stripe.android.payments.paymentlauncher.PaymentLauncherFactoryHolder
import common.PaymentConfiguration
import common.RequestExecutor
import common.StripeAccount
import common.StripeOptions
import methods.PaymentMethodRepository
import repository.PaymentApiRepository

class Confirmation(
    val paymentApiRepository: PaymentApiRepository,
    val paymentMethodRepository: PaymentMethodRepository,
    val publishableKeyOption: PublishableKeyOption,
    val stripeAccount: StripeAccount,
    val requestExecutor: RequestExecutor,
    val stripeOptions: StripeOptions
)

class LauncherHandler(
    val confirmation: Confirmation,
    val paymentLauncherFactory: PaymentLauncherFactoryHolder,
    val immediateStatusBarColor: Int?,
    val paymentConfiguration: PaymentConfiguration
)

class PublishableKeyOption(val publishableKey: String)
