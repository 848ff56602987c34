/*
 * Supplies the shared IO dispatcher of kotlinx.coroutines as a CoroutineContext. Unlike the other
 * factories, get() builds nothing new, so every call returns the same dispatcher.
 */
package common;

import inject.ProviderFactory;
import inject.ValueProvider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

public final class WorkContextFactory implements ProviderFactory {
  public static WorkContextFactory create() {
    return new WorkContextFactory();
  }

  @Override
  public CoroutineContext get() {
    return Dispatchers.getIO();
  }
}
