/*
 * Checks the JSON helpers: Gson trees and org.json text become plain maps and lists, CaseConverter
 * builds camel case, and getCacheInstance returns the shared CacheStore. Robolectric supplies the
 * application context that the cache test reads.
 */
package app.json

import app.storage.CacheStore
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.math.BigDecimal
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JsonConvertersTest {
    @Test
    fun gsonTreesBecomeWritableMapsAndArrays() {
        val tree = JsonParser.parseString("""{"a":1,"b":[true,null,"x",{"c":2.5},[3]],"d":{"e":null}}""")
        // Gson numbers come back as doubles, so 1 becomes 1.0 and [3] becomes [3.0]. JSON nulls
        // stay as null entries in both maps and lists.
        assertEquals(mapOf("a" to 1.0, "b" to listOf(true, null, "x", mapOf("c" to 2.5), listOf(3.0)), "d" to mapOf("e" to null)),
            toWritableMap(tree))
        // 9007199254740993 is one more than 2^53 and has no exact double, so it rounds to
        // 9007199254740992.0.
        assertEquals(listOf(9007199254740992.0), toWritableArray(JsonParser.parseString("[9007199254740993]")))
        // Mismatched kinds give empty results rather than errors: an array read as a map, or an
        // object or primitive read as an array.
        assertEquals(emptyMap<String, Any>(), toWritableMap(JsonParser.parseString("[1]")))
        assertEquals(emptyList<Any>(), toWritableArray(JsonObject()))
        assertEquals(emptyList<Any>(), toWritableArray(JsonPrimitive("x")))
    }

    @Test
    fun orgJsonBecomesReadableMapsAndArrays() {
        val map = OrgJsonConverter.parseReadableMap(
            """{"i":1,"l":4294967297,"d":1.5,"s":"t","b":false,"n":null,"a":[2,[3],{"k":"v"},null,7.5,true,4294967296]}""")
        // org.json integers come back as Int, and larger numbers are narrowed to 32 bits. For
        // example, 4294967297 is 2^32 + 1 and becomes 1, while 4294967296 becomes 0.
        assertEquals(mapOf("i" to 1, "l" to 1, "d" to 1.5, "s" to "t", "b" to false, "n" to null,
            "a" to listOf(2, listOf(3), mapOf("k" to "v"), null, 7.5, true, 0)), map)
        // Non-object text, truncated text and a BigDecimal value each throw JSONException rather
        // than returning a partial map.
        assertThrows(JSONException::class.java) { OrgJsonConverter.parseReadableMap("[1]") }
        assertThrows(JSONException::class.java) { OrgJsonConverter.parseReadableMap("{\"a\":") }
        assertThrows(JSONException::class.java) { OrgJsonConverter.toReadableMap(JSONObject().put("x", BigDecimal("1.5"))) }
    }

    @Test
    fun caseConverterMakesCamelCase() {
        // The first underscore-separated part is lower-cased and later parts are capitalised, so
        // USER, first and name become user, First and Name.
        assertEquals("userFirstName", CaseConverter.toCamelCase("USER_first_name"))
        assertNull(CaseConverter.toCamelCase(null))
        assertEquals("", CaseConverter.capitalize(""))
        // capitalize upper-cases only the first character and leaves the rest alone, so ABc is
        // unchanged and the empty string stays empty.
        assertEquals("ABc", CaseConverter.capitalize("ABc"))
    }

    @Test
    fun cacheInstanceIsTheSharedStoreInitialisedOnlyForAPositiveSize() {
        val context = RuntimeEnvironment.getApplication()
        // A positive size returns CacheStore.instance with that maxSize and a directory created
        // inside the app's cache directory. A size of zero or below returns null.
        val store = getCacheInstance(context, 1024)!!
        assertSame(CacheStore.instance, store)
        assertEquals(1024L, store.maxSize)
        assertEquals(context.cacheDir, store.directory!!.parentFile)
        assertTrue(store.directory!!.isDirectory)
        assertNull(getCacheInstance(context, 0))
        assertNull(getCacheInstance(context, -5))
    }
}
