/*
 * Holds the values built by the components factories. SheetBuilder is a marker interface with no
 * members.
 */
package components

import android.app.Application
import kotlin.coroutines.CoroutineContext

class SheetDispatcher(val ioDispatcher: CoroutineContext, val workContext: CoroutineContext)

class SheetResources(val application: Application)

interface SheetBuilder
