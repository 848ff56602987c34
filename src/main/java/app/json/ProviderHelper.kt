/*
 * Initializes and returns the shared CacheStore instance, or null when size is not positive or no
 * instance exists.
 */
package app.json

import android.content.Context
import app.storage.CacheStore

fun getCacheInstance(context: Context, size: Long): CacheStore? {
    if (size > 0) {
        val cache = CacheStore.instance
        if (cache != null) {
            cache.initialize(context, size)
            return cache
        }
    }
    return null
}
