/*
 * Builds a ViewModelHolder around the component-builder provider and the resolved StateHolder. It
 * creates a new holder on every get() call.
 */
package paymentsheet.injection;

import inject.ProviderFactory;
import inject.ValueProvider;

import scopes.StateHolder;

public final class ViewModelHolderFactory implements ProviderFactory {
  private final ValueProvider viewModelComponentBuilderProvider;

  private final ValueProvider stateHolderProvider;

  public ViewModelHolderFactory(ValueProvider viewModelComponentBuilderProvider,
      ValueProvider stateHolderProvider) {
    this.viewModelComponentBuilderProvider = viewModelComponentBuilderProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  public static ViewModelHolderFactory create(ValueProvider viewModelComponentBuilderProvider,
      ValueProvider stateHolderProvider) {
    return new ViewModelHolderFactory(viewModelComponentBuilderProvider, stateHolderProvider);
  }

  @Override
  public ViewModelHolder get() {
    // The builder provider is handed over unresolved, so ViewModelHolder.build() fetches a builder
    // each time it runs. The StateHolder, by contrast, is resolved here, once per holder.
    return new ViewModelHolder(viewModelComponentBuilderProvider, (StateHolder) stateHolderProvider.get());
  }
}
