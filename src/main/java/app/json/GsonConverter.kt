/*
 * Converts a Gson element tree into React Native bridge containers. toWritableArray and
 * toWritableMap call each other to handle nested arrays and objects to any depth. Input that is
 * not of the expected kind yields an empty container, not an error. Every JSON number is sent as a
 * double, so integers reach JavaScript as floating-point values. Strings and booleans keep their
 * own types.
 */
package app.json

import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap
import com.google.gson.JsonElement

fun toWritableArray(json: JsonElement): WritableArray {
    val writableArray: WritableArray = WritableNativeArray()
    // A non-array element, including JSON null, returns an empty array.
    if (json.isJsonArray) {
        val jsonArray = json.asJsonArray
        for (element in jsonArray) {
            if (element.isJsonObject) {
                writableArray.pushMap(toWritableMap(element))
            } else if (element.isJsonArray) {
                writableArray.pushArray(toWritableArray(element))
            } else if (element.isJsonNull) {
                writableArray.pushNull()
            } else if (element.isJsonPrimitive) {
                val primitive = element.asJsonPrimitive
                when {
                    primitive.isBoolean -> writableArray.pushBoolean(primitive.asBoolean)
                    // An integer such as 42 is pushed as 42.0, and longs beyond double precision
                    // are rounded.
                    primitive.isNumber -> writableArray.pushDouble(primitive.asDouble)
                    primitive.isString -> writableArray.pushString(primitive.asString)
                    else -> writableArray.pushString(primitive.asString)
                }
            } else {
                writableArray.pushString(element.asString)
            }
        }
    }
    return writableArray
}

fun toWritableMap(json: JsonElement): WritableMap {
    val writableMap: WritableMap = WritableNativeMap()
    // A non-object element returns an empty map, so the caller cannot tell it from an empty JSON
    // object.
    if (json.isJsonObject) {
        val jsonObject = json.asJsonObject
        // Keys are copied in the JsonObject's iteration order, and each key appears once because
        // the object holds a single value per key.
        for ((key, value) in jsonObject.entrySet()) {
            if (value.isJsonObject) {
                writableMap.putMap(key, toWritableMap(value))
            } else if (value.isJsonArray) {
                writableMap.putArray(key, toWritableArray(value))
            } else if (value.isJsonNull) {
                writableMap.putNull(key)
            } else if (value.isJsonPrimitive) {
                val primitive = value.asJsonPrimitive
                when {
                    primitive.isBoolean -> writableMap.putBoolean(key, primitive.asBoolean)
                    // This follows the same double conversion as arrays: a value of 7 becomes 7.0
                    // under its key.
                    primitive.isNumber -> writableMap.putDouble(key, primitive.asDouble)
                    primitive.isString -> writableMap.putString(key, primitive.asString)
                    else -> writableMap.putString(key, primitive.asString)
                }
            } else {
                writableMap.putString(key, value.asString)
            }
        }
    }
    return writableMap
}
