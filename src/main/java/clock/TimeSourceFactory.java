/*
 * A factory without dependencies; each get() returns a newly constructed TimeSource, never a
 * shared one.
 */
package clock;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class TimeSourceFactory implements ProviderFactory {
  public static TimeSourceFactory create() {
    return new TimeSourceFactory();
  }

  @Override
  public TimeSource get() {
    return new TimeSource();
  }
}
