/*
 * Root component contract: given an owner, an application, a key and an optional status bar
 * colour, it yields the view model holder.
 */
package paymentsheet.injection;

import android.app.Application;

import androidx.lifecycle.ViewModelStoreOwner;

public interface PaymentSheetComponent {
  public abstract ViewModelHolder getViewModelComponent();

  interface Builder {
    /**
     * ComponentFactory rejects null for the first three arguments but accepts a null colour.
     */
    PaymentSheetComponent build(ViewModelStoreOwner viewModelStoreOwner,
        Application application, String publishableKey,
        Integer immediateStatusBarColor);
  }
}
