/*
 * Keeps the logger and the product usage that PaymentLauncherFactory supplies.
 */
package com.stripe.android.payments.paymentlauncher

import common.Logger
import common.ProductUsage

class PaymentLauncher(val logger: Logger, val productUsage: ProductUsage)
