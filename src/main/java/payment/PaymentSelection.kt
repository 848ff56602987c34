package payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The payment method chosen in a form, carried by FormResult.Complete.
 */
@Parcelize
class PaymentSelection : Parcelable
