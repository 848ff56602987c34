/*
 * AnalyticsModule returns Dispatchers.IO as the I/O context and builds a new LinkCoordinator on
 * every call.
 */
package tracking

import common.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class LinkCoordinator

class AnalyticsModule {
    fun provideIoDispatcher(logger: Logger): CoroutineContext = Dispatchers.IO

    fun provideLinkCoordinator() = LinkCoordinator()
}
