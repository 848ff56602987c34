/*
 * Assembles an OptionsState from ten separately provided values, all typed as plain ValueProvider.
 * Their order in the constructor, create() and get() must stay the same, because a swapped pair
 * still compiles and only fails at get() with a ClassCastException. The state carries both the
 * androidx SavedStateHandle and the sheet's own SheetSavedState, which come from separate
 * providers.
 */
package paymentsheet.injection;

import activity.ViewModelArgs;

import androidx.lifecycle.SavedStateHandle;

import common.Callback;
import common.Cards;
import common.LinkHandler;
import common.SheetSavedState;

import inject.ProviderFactory;
import inject.ValueProvider;

import methods.PaymentMethodRepository;

public final class OptionsStateFactory implements ProviderFactory {
  private final ValueProvider moduleProvider;

  private final ValueProvider savedStateHandleProvider;

  private final ValueProvider sheetSavedStateProvider;

  private final ValueProvider cardsProvider;

  private final ValueProvider linkHandlerProvider;

  private final ValueProvider resourcesProvider;

  private final ValueProvider paymentMethodRepositoryProvider;

  /**
   * May yield null. The OptionsState field is Int?, and casting null to Integer in Java succeeds,
   * so a missing colour passes through unchanged.
   */
  private final ValueProvider immediateStatusBarColorProvider;

  /**
   * Its String also reaches OptionsViewModel directly and, through CallbackIdentifier, other
   * consumers, so all of them should draw on one provider.
   */
  private final ValueProvider publishableKeyProvider;

  private final ValueProvider callbackProvider;

  /**
   * The constructor only stores providers and reads none of them. Values are resolved in get(), so
   * the factory can be wired before any dependency exists.
   */
  public OptionsStateFactory(ValueProvider moduleProvider, ValueProvider savedStateHandleProvider,
      ValueProvider sheetSavedStateProvider, ValueProvider cardsProvider,
      ValueProvider linkHandlerProvider, ValueProvider resourcesProvider,
      ValueProvider paymentMethodRepositoryProvider, ValueProvider immediateStatusBarColorProvider,
      ValueProvider publishableKeyProvider, ValueProvider callbackProvider) {
    this.moduleProvider = moduleProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sheetSavedStateProvider = sheetSavedStateProvider;
    this.cardsProvider = cardsProvider;
    this.linkHandlerProvider = linkHandlerProvider;
    this.resourcesProvider = resourcesProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.immediateStatusBarColorProvider = immediateStatusBarColorProvider;
    this.publishableKeyProvider = publishableKeyProvider;
    this.callbackProvider = callbackProvider;
  }

  public static OptionsStateFactory create(ValueProvider moduleProvider,
      ValueProvider savedStateHandleProvider, ValueProvider sheetSavedStateProvider,
      ValueProvider cardsProvider, ValueProvider linkHandlerProvider, ValueProvider resourcesProvider,
      ValueProvider paymentMethodRepositoryProvider, ValueProvider immediateStatusBarColorProvider,
      ValueProvider publishableKeyProvider, ValueProvider callbackProvider) {
    return new OptionsStateFactory(moduleProvider, savedStateHandleProvider, sheetSavedStateProvider, cardsProvider, linkHandlerProvider, resourcesProvider, paymentMethodRepositoryProvider, immediateStatusBarColorProvider, publishableKeyProvider, callbackProvider);
  }

  @Override
  public OptionsState get() {
    // Every call reads all ten providers in parameter order and builds a new OptionsState. For
    // example, if resourcesProvider returned a Store, the cast to ResourceRepository would throw
    // here, and none of the later providers would be read.
    return new OptionsState((ViewModelArgs) moduleProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (SheetSavedState) sheetSavedStateProvider.get(), (Cards) cardsProvider.get(), (LinkHandler) linkHandlerProvider.get(), (ResourceRepository) resourcesProvider.get(), (PaymentMethodRepository) paymentMethodRepositoryProvider.get(), (Integer) immediateStatusBarColorProvider.get(), (String) publishableKeyProvider.get(), (Callback) callbackProvider.get());
  }
}
