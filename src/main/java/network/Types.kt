/*
 * Holds an IO dispatcher first and a work context second.
 */
package network

import kotlin.coroutines.CoroutineContext

class Retry(val ioDispatcher: CoroutineContext, val workContext: CoroutineContext)
