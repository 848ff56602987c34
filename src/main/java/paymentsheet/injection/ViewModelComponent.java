/*
 * Per-view-model child component: it is built from view-model arguments, a saved-state handle and
 * dependencies, and it hands out a ViewModelScope and an OptionsViewModel.
 */
package paymentsheet.injection;

import activity.ViewModelArgs;

import androidx.lifecycle.SavedStateHandle;

import scope.ViewModelScope;

public interface ViewModelComponent {
  public abstract ViewModelScope getViewModelScope();

  public abstract OptionsViewModel getViewModel();

  interface Builder {
    ViewModelComponent build(ViewModelArgs module,
        SavedStateHandle savedStateHandle,
        ViewModelScope.Dependencies dependencies);
  }
}
