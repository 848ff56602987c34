/*
 * Bundles the six sheet-related objects that ViewModelScopeFactory hands it as read-only
 * properties. The nested Dependencies class is empty and carries no state.
 */
package scope

import common.SheetSavedState
import paymentsheet.injection.PaymentSheetViewModelBinding
import paymentsheet.injection.SheetController
import paymentsheet.injection.SheetCoordinator
import paymentsheet.injection.SheetLauncher
import paymentsheet.injection.ViewModelState

class ViewModelScope(
    val viewModelState: ViewModelState,
    val paymentSheet: SheetCoordinator,
    val savedStateHandle: SheetSavedState,
    val sheetLauncher: SheetLauncher,
    val viewModel: SheetController,
    val paymentSheetViewModel: PaymentSheetViewModelBinding
) {
    /** What the view model scope is built for. */
    class Dependencies
}
