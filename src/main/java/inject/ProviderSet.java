/*
 * Merges several providers into one whose value is a set. The Builder gathers non-null providers
 * into a list, build hands that list to a new ProviderSet, and each get resolves every provider
 * again into a new LinkedHashSet.
 */
package inject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A provider whose get returns the set of the values of every added provider, in the order they
 * were added.
 */
public final class ProviderSet implements ProviderFactory {
  private final List<ValueProvider> providers;

  private ProviderSet(List<ValueProvider> providers) {
    this.providers = providers;
  }

  /**
   * individualProviderSize is the number of providers that add will be given; collections of
   * values are not bound here.
   */
  public static Builder builder(int individualProviderSize, int collectionProviderSize) {
    return new Builder(individualProviderSize);
  }

  @Override
  public Set<Object> get() {
    // Equal values collapse into one entry at the place of their first occurrence; providers
    // yielding a, b, a give the set [a, b].
    Set<Object> values = new LinkedHashSet<>();
    for (ValueProvider provider : providers) {
      values.add(provider.get());
    }
    return values;
  }

  public static final class Builder {
    private final List<ValueProvider> providers;

    private Builder(int individualProviderSize) {
      // The size only presets the list's capacity; add still accepts more providers than that.
      this.providers = new ArrayList<>(individualProviderSize);
    }

    public Builder add(ValueProvider provider) {
      providers.add(Checks.notNull(provider));
      return this;
    }

    public ProviderSet build() {
      return new ProviderSet(providers);
    }
  }
}
