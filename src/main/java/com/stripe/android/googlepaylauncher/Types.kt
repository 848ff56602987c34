/*
 * Holds the four collaborators that GooglePayLauncherFactory assembles, and does nothing with them
 * itself.
 */
package com.stripe.android.googlepaylauncher

import android.content.Context
import network.Retry
import repository.StripeRepository
import work.WorkConfig

class GooglePayLauncher(
    val context: Context,
    val workConfig: WorkConfig,
    val stripeRepository: StripeRepository,
    val retry: Retry
)
