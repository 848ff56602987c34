/*
 * Exposes the decrypted config to React Native JavaScript under the module name
 * "ConfigBridgeModule", both as module constants and through a synchronous getConfig call that
 * returns a JSON string.
 */
package com.briravia.android

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import org.json.JSONObject

class ConfigBridgeModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String {
        return "ConfigBridgeModule"
    }

    /**
     * Every value is a String, and a failed decryption throws out of this call.
     */
    override fun getConstants(): MutableMap<String, Any> {
        val decryptedData = ConfigBridgeData.getData("f1bd627a2d48c2be10b5a95ac2153fe153f60254737e583ab568e51cab3f8989")
        return decryptedData.toMutableMap<String, Any>()
    }

    /**
     * Returns the JSON string to JavaScript directly instead of through a Promise or callback.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun getConfig(): String {
        val decryptedData = ConfigBridgeData.getData("f1bd627a2d48c2be10b5a95ac2153fe153f60254737e583ab568e51cab3f8989")
        val jsonObject = JSONObject()
        
        decryptedData.forEach { (key, value) ->
            jsonObject.put(key, value)
        }
        
        return jsonObject.toString()
    }
}
