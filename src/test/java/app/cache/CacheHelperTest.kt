/*
 * Pins how CacheHelper.computeCached behaves. It returns the transform of the produced value and
 * exposes that value through peekResult only while the transform runs. The entry is cleared after
 * success, after failure, and when a newer computation on the same reference takes over.
 */
package app.cache

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CacheHelperTest {
    @Test
    fun computeCachedTransformsAndClearsItsEntryEvenWhenTransformFails() = runBlocking {
        val cache = CacheHelper.createReference()
        assertEquals(20, CacheHelper.computeCached(cache, { 2 }, { it * 10 }))
        assertNull(CacheHelper.peekResult(cache))
        // Here the transform throws, and the entry is still gone afterwards, so clearing happens
        // on the failure path as well.
        val failure = runCatching { CacheHelper.computeCached(cache, { 3 }, { error("transform failed") }) }
        assertEquals("transform failed", failure.exceptionOrNull()?.message)
        assertNull(CacheHelper.peekResult(cache))
    }

    @Test
    fun aNewComputationCancelsThePreviousOneAndKeepsItsOwnEntry() = runBlocking {
        val cache = CacheHelper.createReference()
        val firstTransforming = CompletableDeferred<Unit>()
        val first = async {
            // The first transform signals that it has started and then suspends until it is
            // cancelled, so the peek below sees the cache while that computation is still running.
            CacheHelper.computeCached(cache, { "first" }, { firstTransforming.complete(Unit); awaitCancellation() })
        }
        firstTransforming.await()
        assertEquals("first", CacheHelper.peekResult(cache))

        val release = CompletableDeferred<Unit>()
        val second = async { CacheHelper.computeCached(cache, { "second" }, { release.await(); "$it done" }) }
        // Starting the second computation cancels the first, whose await then throws
        // CancellationException. The entry now holds the second produced value until that
        // computation's transform finishes.
        assertTrue(runCatching { first.await() }.exceptionOrNull() is CancellationException)
        assertEquals("second", CacheHelper.peekResult(cache))
        release.complete(Unit)
        assertEquals("second done", second.await())
        assertNull(CacheHelper.peekResult(cache))
    }
}
