package inject;

/**
 * A ValueProvider that a factory implements: each get makes its product from its inputs.
 */
public interface ProviderFactory extends ValueProvider {
}
