/*
 * Makes a new FormState around whatever FormLoader the given provider yields, resolving it only
 * when get is called; a value that is not a FormLoader fails the cast with ClassCastException.
 */
package form;

import inject.ProviderFactory;
import inject.ValueProvider;

public final class FormStateFactory implements ProviderFactory {
  private final ValueProvider formLoaderProvider;

  public FormStateFactory(ValueProvider formLoaderProvider) {
    this.formLoaderProvider = formLoaderProvider;
  }

  public static FormStateFactory create(ValueProvider formLoaderProvider) {
    return new FormStateFactory(formLoaderProvider);
  }

  @Override
  public FormState get() {
    return new FormState((FormLoader) formLoaderProvider.get());
  }
}
