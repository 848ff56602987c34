/*
 * Registers ConfigBridgeModule as this package's only native module and supplies no view managers.
 * Each createNativeModules call builds a new module bound to the given context.
 */
package com.briravia.android

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class ConfigBridgePackage : ReactPackage {
    override fun createNativeModules(context: ReactApplicationContext): List<NativeModule> {
        return mutableListOf<NativeModule>(
            ConfigBridgeModule(context)
        )
    }

    override fun createViewManagers(context: ReactApplicationContext): List<ViewManager<View, ReactShadowNode<*>>> {
        return ArrayList()
    }
}
