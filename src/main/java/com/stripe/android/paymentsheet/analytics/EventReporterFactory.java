/*
 * Gathers ten dependencies, from the Android context to the error reporter, and builds a new
 * EventReporter from them on every get(). All ten arrive through untyped ValueProviders, so each
 * is cast as it is read, in constructor order; the first provider that returns the wrong type
 * throws ClassCastException, and the later providers are never asked. Nothing is cached between
 * calls.
 */
package com.stripe.android.paymentsheet.analytics;

import android.content.Context;

import clock.TimeSource;

import common.AnalyticsKey;
import common.Flag;
import common.Mode;

import inject.ProviderFactory;
import inject.ValueProvider;

import kotlin.coroutines.CoroutineContext;

import logs.DurationLogger;

import network.Retry;

import repository.StripeRepository;

import res.ErrorReporter;

public final class EventReporterFactory implements ProviderFactory {
  private final ValueProvider contextProvider;

  private final ValueProvider modeProvider;

  private final ValueProvider retryProvider;

  private final ValueProvider durationLoggerProvider;

  private final ValueProvider stripeRepositoryProvider;

  private final ValueProvider flagProvider;

  private final ValueProvider analyticsKeyProvider;

  /**
   * workContext is the only CoroutineContext input, and its provider is asked again for each
   * reporter, so each reporter takes whatever context the provider returns at that call.
   */
  private final ValueProvider workContextProvider;

  private final ValueProvider timeSourceProvider;

  private final ValueProvider errorReporterProvider;

  /**
   * All ten parameters are ValueProvider, so the compiler cannot catch two providers passed in the
   * wrong order; the order must follow the EventReporter constructor.
   */
  public EventReporterFactory(ValueProvider contextProvider, ValueProvider modeProvider, ValueProvider retryProvider,
      ValueProvider durationLoggerProvider, ValueProvider stripeRepositoryProvider,
      ValueProvider flagProvider, ValueProvider analyticsKeyProvider, ValueProvider workContextProvider,
      ValueProvider timeSourceProvider, ValueProvider errorReporterProvider) {
    this.contextProvider = contextProvider;
    this.modeProvider = modeProvider;
    this.retryProvider = retryProvider;
    this.durationLoggerProvider = durationLoggerProvider;
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.flagProvider = flagProvider;
    this.analyticsKeyProvider = analyticsKeyProvider;
    this.workContextProvider = workContextProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  public static EventReporterFactory create(ValueProvider contextProvider, ValueProvider modeProvider,
      ValueProvider retryProvider, ValueProvider durationLoggerProvider,
      ValueProvider stripeRepositoryProvider, ValueProvider flagProvider,
      ValueProvider analyticsKeyProvider, ValueProvider workContextProvider,
      ValueProvider timeSourceProvider, ValueProvider errorReporterProvider) {
    return new EventReporterFactory(contextProvider, modeProvider, retryProvider, durationLoggerProvider, stripeRepositoryProvider, flagProvider, analyticsKeyProvider, workContextProvider, timeSourceProvider, errorReporterProvider);
  }

  @Override
  public EventReporter get() {
    // A wrong value from any provider fails only at this call, not at construction, because the
    // constructor stores the providers without reading them.
    return new EventReporter((Context) contextProvider.get(), (Mode) modeProvider.get(), (Retry) retryProvider.get(), (DurationLogger) durationLoggerProvider.get(), (StripeRepository) stripeRepositoryProvider.get(), (Flag) flagProvider.get(), (AnalyticsKey) analyticsKeyProvider.get(), (CoroutineContext) workContextProvider.get(), (TimeSource) timeSourceProvider.get(), (ErrorReporter) errorReporterProvider.get());
  }
}
