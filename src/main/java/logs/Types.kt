/*
 * Holds a Context and two coroutine contexts, kept apart only by their position.
 */
package logs

import android.content.Context
import kotlin.coroutines.CoroutineContext

class DurationLogger(
    val context: Context,
    val workContext: CoroutineContext,
    val ioDispatcher: CoroutineContext
)
