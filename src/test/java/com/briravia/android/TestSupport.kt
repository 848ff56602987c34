/*
 * Shared helpers for the Robolectric tests: launch brings MainActivity up, module then finds a
 * native module by its JavaScript name in that activity's React delegate, and a TestPromise passed
 * to a module method keeps the outcome for later assertions.
 */
package com.briravia.android

import android.content.Intent
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.NativeModule
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Launches the app as Android does: the launcher intent, then the activity's whole start. */
fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java, intent).setup()

/** The native module that JavaScript reaches under this name in the running host. */
@Suppress("UNCHECKED_CAST")
fun <T : NativeModule> ActivityController<MainActivity>.module(name: String): T =
    get().reactActivityDelegate.getNativeModule(name) as T

/** What JavaScript's side of a promise receives. */
class TestPromise : Promise {
    /**
     * Set by every resolve and reject, so a pending promise can be told apart from one resolved
     * with null.
     */
    var settled = false
    var value: Any? = null
    var error: Throwable? = null
    var code: String? = null

    override fun resolve(value: Any?) { settled = true; this.value = value }
    override fun reject(throwable: Throwable) { settled = true; error = throwable }
    override fun reject(code: String, throwable: Throwable) { settled = true; this.code = code; error = throwable }
    /**
     * Only a message is given, so it is wrapped in a plain Exception and error is never null after
     * a reject.
     */
    override fun reject(code: String, message: String) { settled = true; this.code = code; error = Exception(message) }
}
