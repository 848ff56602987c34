/*
 * Carries a form's result inside an Intent as a Parcelable under "extra_activity_result".
 * putResult stores either Empty or Complete, and getResult reads it back. getResult returns Empty
 * when the intent is null, has no extras, or lacks the entry.
 */
package com.stripe.android.paymentelement.embedded.form

import android.content.Intent
import android.os.Parcelable
import androidx.core.os.BundleCompat
import kotlinx.parcelize.Parcelize
import payment.PaymentSelection

sealed interface FormResult : Parcelable {
    @Parcelize
    object Empty : FormResult

    @Parcelize
    data class Complete(val selection: PaymentSelection?, val hasBeenConfirmed: Boolean) : FormResult

    companion object {
        fun putResult(intent: Intent, result: FormResult): Intent {
            return intent.putExtra("extra_activity_result", result)
        }

        fun getResult(intent: Intent?): FormResult {
            return intent?.extras?.let { extras ->
                BundleCompat.getParcelable(extras, "extra_activity_result", FormResult::class.java)
            } ?: Empty
        }
    }
}
