/*
 * Holds the ten collaborators that EventReporterFactory gathers and casts; the class reads none of
 * them and only keeps them as read-only properties.
 */
package com.stripe.android.paymentsheet.analytics

import android.content.Context
import clock.TimeSource
import common.AnalyticsKey
import common.Flag
import common.Mode
import kotlin.coroutines.CoroutineContext
import logs.DurationLogger
import network.Retry
import repository.StripeRepository
import res.ErrorReporter

class EventReporter(
    val context: Context,
    val mode: Mode,
    val retry: Retry,
    val durationLogger: DurationLogger,
    val stripeRepository: StripeRepository,
    val flag: Flag,
    val analyticsKey: AnalyticsKey,
    val workContext: CoroutineContext,
    val timeSource: TimeSource,
    val errorReporter: ErrorReporter
)
