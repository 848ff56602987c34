/*
 * Keeps one shared instance whose directory stays null and maxSize zero until initialize runs; a
 * later initialize replaces both values, and @Synchronized keeps two initialize calls from
 * interleaving.
 */
package app.storage

import android.content.Context
import java.io.File

/**
 * The app's shared store on disk. initialize makes it a store of at most maxSize bytes in its own
 * folder under the context's cache directory.
 */
class CacheStore private constructor() {
    var directory: File? = null
        private set
    var maxSize: Long = 0
        private set

    @Synchronized
    fun initialize(context: Context, maxSize: Long) {
        directory = File(context.cacheDir, "cache_store").apply { mkdirs() }
        this.maxSize = maxSize
    }

    companion object {
        val instance: CacheStore? = CacheStore()
    }
}
