/*
 * Wraps a fixed object so it can stand wherever a provider is expected; get returns that same
 * reference on every call and never builds anything.
 */
package inject;

/**
 * Binds one given object. Only ofNullable accepts null.
 */
public final class InstanceProvider implements ProviderFactory {
  private final Object instance;

  private InstanceProvider(Object instance) {
    this.instance = instance;
  }

  public static InstanceProvider of(Object instance) {
    return new InstanceProvider(Checks.notNull(instance));
  }

  /**
   * Given null, get returns null on every call.
   */
  public static InstanceProvider ofNullable(Object instance) {
    return new InstanceProvider(instance);
  }

  @Override
  public Object get() {
    return instance;
  }
}
