/*
 * Gives the React host its three packages, building a new list of new package objects on every
 * getPackages call.
 */
package com.briravia.android

import android.app.Application
import com.briravia.android.appsettings.ApplicationSettingsPackage
import com.briravia.android.notification.RNMediaNotificationManagerPackage
import com.facebook.react.ReactApplication
import com.facebook.react.ReactPackage

class MainApplication : Application(), ReactApplication {
  /**
   * The packages whose native modules the React host creates.
   */
  override fun getPackages(): List<ReactPackage> =
      listOf(ConfigBridgePackage(), ApplicationSettingsPackage(), RNMediaNotificationManagerPackage())
}
