package app.json

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal object OrgJsonConverter {
  /**
   * Recursively converts array into ReadableArray.
   *
   * @param arr initial org.json.JSONArray that needs to be converted
   * @return ReadableArray such that output array will be equivalent of input array
   * @throws JSONException in case if input array contains unexpected or invalid JSON type
   */
  @Throws(JSONException::class)
  fun toReadableArray(arr: JSONArray): ReadableArray {
    val writableArray: WritableArray = Arguments.createArray()
    // Elements keep their order; nested arrays and objects are converted recursively.
    for (i in 0 until arr.length()) {
      val value = arr[i]
      when {
        value is JSONObject -> writableArray.pushMap(toReadableMap(value))
        value is JSONArray -> writableArray.pushArray(toReadableArray(value))
        value is String -> writableArray.pushString(value)
        value is Boolean -> writableArray.pushBoolean(value)
        value is Int -> writableArray.pushInt(value)
        value is Double -> writableArray.pushDouble(value)
        // Longs are narrowed to Int and values outside its range wrap, e.g. 4294967296 becomes 0.
        value is Long -> writableArray.pushInt(value.toInt())
        // This is checked after the type tests because JSONObject.NULL matches none of them. Any
        // other value type, such as BigDecimal, reaches else and throws.
        arr.isNull(i) -> writableArray.pushNull()
        else -> throw JSONException("Unexpected value when parsing JSON array. index: $i")
      }
    }
    return writableArray
  }

  /**
   * Recursively converts JSONObject into ReadableMap.
   *
   * @param obj initial org.json.JSONObject that needs to be converted
   * @return ReadableMap such that output map will be equivalent of input object
   * @throws JSONException in case if input object contains unexpected or invalid JSON type
   */
  @Throws(JSONException::class)
  fun toReadableMap(obj: JSONObject): ReadableMap {
    val writableMap: WritableMap = Arguments.createMap()
    val iterator = obj.keys()
    while (iterator.hasNext()) {
      val key = iterator.next()
      val value = obj[key]
      when {
        value is JSONObject -> writableMap.putMap(key, toReadableMap(value))
        value is JSONArray -> writableMap.putArray(key, toReadableArray(value))
        value is String -> writableMap.putString(key, value)
        value is Boolean -> writableMap.putBoolean(key, value)
        value is Int -> writableMap.putInt(key, value)
        value is Double -> writableMap.putDouble(key, value)
        // Same narrowing as in toReadableArray: a Long outside the Int range wraps.
        value is Long -> writableMap.putInt(key, value.toInt())
        // This is checked last for the same reason as in toReadableArray. An unexpected value
        // throws and aborts the whole conversion.
        obj.isNull(key) -> writableMap.putNull(key)
        else -> throw JSONException("Unexpected value when parsing JSON object. key: $key")
      }
    }
    return writableMap
  }

  /**
   * Recursively converts JSON string into ReadableMap.
   *
   * @param jsonString initial JSON string that needs to be converted
   * @return ReadableMap such that output map will be equivalent of input string
   * @throws JSONException in case if input string contains non-JSON-object or invalid input JSON
   */
  @Throws(JSONException::class)
  fun parseReadableMap(jsonString: String?): ReadableMap {
    // Throws JSONException when the text is not a single JSON object, such as an array or
    // malformed input.
    val obj = JSONObject(jsonString)
    return toReadableMap(obj)
  }
}
