/*
 * Checks that a FormResult put into an Intent reads back equal, both directly and after the Intent
 * is written to a Parcel and rebuilt, and that a null Intent, an Intent without extras or one with
 * only unrelated extras gives FormResult.Empty.
 */
package com.stripe.android.paymentelement.embedded.form

import android.content.Intent
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.PaymentSelection

@RunWith(RobolectricTestRunner::class)
class FormResultTest {
    @Test
    fun resultGoesThroughAnIntentAndIsEmptyWhenAbsent() {
        val selection = PaymentSelection()
        val complete = FormResult.Complete(selection, true)
        assertEquals(complete, FormResult.getResult(FormResult.putResult(Intent(), complete)))
        assertEquals(FormResult.Empty, FormResult.getResult(FormResult.putResult(Intent(), FormResult.Empty)))

        val parcel = Parcel.obtain()
        FormResult.putResult(Intent(), FormResult.Complete(null, false)).writeToParcel(parcel, 0)
        // Rewinds the parcel so that reading starts where writing began.
        parcel.setDataPosition(0)
        assertEquals(FormResult.Complete(null, false), FormResult.getResult(Intent.CREATOR.createFromParcel(parcel)))
        parcel.recycle()

        assertEquals(FormResult.Empty, FormResult.getResult(null))
        assertEquals(FormResult.Empty, FormResult.getResult(Intent()))
        assertEquals(FormResult.Empty, FormResult.getResult(Intent().putExtra("other", 1)))
    }
}
