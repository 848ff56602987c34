/*
 * Memoizes a delegate with double-checked locking on a volatile field that starts at a private
 * sentinel. After the first successful get, callers skip the lock entirely.
 */
package inject;

/**
 * Resolves its delegate once, thread-safely, then always returns that object.
 */
public final class CachedProvider implements ValueProvider {
  /**
   * Because a sentinel rather than null marks the empty state, a delegate that returns null is
   * cached too and is not called again.
   */
  private static final Object UNSET = new Object();

  private volatile ValueProvider delegate;

  private volatile Object instance = UNSET;

  private CachedProvider(ValueProvider delegate) {
    this.delegate = delegate;
  }

  public static ValueProvider of(ValueProvider delegate) {
    return new CachedProvider(Checks.notNull(delegate));
  }

  @Override
  public Object get() {
    Object result = instance;
    if (result == UNSET) {
      synchronized (this) {
        result = instance;
        if (result == UNSET) {
          // If the delegate throws, instance stays UNSET and the delegate is kept, so the next get
          // tries again.
          result = delegate.get();
          instance = result;
          // The delegate is not needed again and can be collected.
          delegate = null;
        }
      }
    }
    return result;
  }
}
