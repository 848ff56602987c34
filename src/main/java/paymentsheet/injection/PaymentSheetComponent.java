package paymentsheet.injection;

import android.app.Application;

/**
 * Root graph, built with a non-null owner, application and key and an optional color.
 */
public interface PaymentSheetComponent {
  public abstract ViewModelHolder getViewModelComponent();

  interface Builder {
    PaymentSheetComponent build(androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner,
        Application application, String publishableKey,
        Integer immediateStatusBarColor);
  }
}
