/*
 * Hands out a new Logger on every get(). Logger holds no state and takes no constructor inputs.
 */
package common;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class LoggerFactory implements ProviderFactory {
  public static LoggerFactory create() {
    return new LoggerFactory();
  }

  @Override
  public Logger get() {
    return new Logger();
  }
}
