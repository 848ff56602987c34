/*
 * Runs a computation inside its own coroutine scope and records its result, together with that
 * scope's job, in a shared AtomicReference. A later call on the same reference displaces the
 * earlier entry. Until the transform finishes, peekResult can read the recorded result.
 */
package app.cache

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

internal object CacheHelper {
    fun createReference(): AtomicReference<CacheEntry?> {
        return wrapReference(AtomicReference<CacheEntry?>(null))
    }

    private fun wrapReference(reference: AtomicReference<CacheEntry?>) = reference

    fun peekResult(reference: AtomicReference<CacheEntry?>): Any? {
        return reference.get()?.result
    }

    suspend fun <T: Any?, R: Any?>  computeCached(
        cache: AtomicReference<CacheEntry?>,
        compute: (CoroutineScope) -> T,
        transform: suspend (T) -> R
    ): R = coroutineScope {
        // compute runs synchronously here, before the swap, so its value exists before any earlier
        // job is touched.
        val currentEntry = CacheEntry(
            this.coroutineContext.job,
            compute(this)
        )

        // a new computation replaces the previous one, whose job is cancelled and awaited
        val previousEntry = cache.getAndSet(currentEntry)
        previousEntry?.job?.cancelAndJoin()
        // the entry is always cleared, even when transform fails
        try {
            transform(currentEntry.result as T)
        } finally {
            // This only clears the reference if it still holds this call's entry, so a newer entry
            // that replaced it stays in place.
            cache.compareAndSet(currentEntry, null)
        }
    }

    class CacheEntry(val job: Job?, val result: Any?)
}
