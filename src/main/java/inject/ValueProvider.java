package inject;

import javax.inject.Provider;

/**
 * Hands out one binding of the graph. Where a consumer decides when to resolve a value, the
 * provider itself is handed on as a javax.inject.Provider.
 */
public interface ValueProvider extends Provider<Object> {
}
