/*
 * Hosts the React Native root component "mobileapp" and sets up the platform features around it:
 * splash screen, window insets, a notification channel, configuration broadcasts, deferred app
 * links and Branch sessions. branchSessionStarted lives in the companion object, so it is shared
 * by all instances of the activity. onCreate clears that flag, onStart starts a Branch session
 * only while the flag is false, and onNewIntent reinitialises the session for each new intent.
 */
package com.briravia.android

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import applink.DeferredAppLink
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import io.branch.rnbranch.RNBranchModule
import splash.SplashScreen

class MainActivity : ReactActivity() {
  /**
   * After default inset handling, zeroes only the top inset, so content draws under the status bar
   * while the left, right and bottom insets stay.
   */
  private fun setTranslucent() {
    (window.decorView as ViewGroup).setOnApplyWindowInsetsListener { view: View, insets: WindowInsets ->
      val defaultInsets = view.onApplyWindowInsets(insets)
      defaultInsets.replaceSystemWindowInsets(
        defaultInsets.systemWindowInsetLeft,
        0,
        defaultInsets.systemWindowInsetRight,
        defaultInsets.systemWindowInsetBottom
      )
    }
  }

  /**
   * The channel id also serves as its visible name. Creating a channel whose id already exists
   * does not add a second one, so calling this on every onCreate is allowed.
   */
  fun createNotificationChannels() {
    val channel = NotificationChannels.PROFESSIONAL_MESSAGE.channelId
    val notificationChannel = NotificationChannel(
        channel,
        channel,
        NotificationManager.IMPORTANCE_HIGH
      )
    val notificationManager = getSystemService(
      NotificationManager::class.java
    )
    notificationManager?.createNotificationChannel(notificationChannel)
  }

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  override fun getMainComponentName(): String = "mobileapp"

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // Receivers must register for the action string "onConfigurationChanged" to get the new
    // Configuration.
    val intent = Intent("onConfigurationChanged")
    intent.putExtra("newConfig", newConfig)
    this.sendBroadcast(intent)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    SplashScreen.show(this, R.id.lottie)
    SplashScreen.setAnimationFinished(true)
    setTranslucent()
    createNotificationChannels()
    branchSessionStarted = false
    // Passing null instead of savedInstanceState means saved view and fragment state is not
    // restored.
    super.onCreate(null)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Replaces the stored intent so that later reads of intent see the new one.
    setIntent(intent)
    RNBranchModule.reInitSession(this)
  }

  override fun onStart() {
    super.onStart()
    // If the fetched link has a target URI, it is opened in a new ACTION_VIEW activity; otherwise
    // nothing else happens.
    DeferredAppLink.fetch(this) { appLink ->
      if (appLink != null) {
        Log.i("TAG", "Fetched deferred app link " + appLink)
        appLink.getTargetUri()?.let { uri ->
          startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
      } else {
        Log.i("TAG", "Deferred app link is null")
      }
    }

    // Branch init
    if (!branchSessionStarted) {
      // Passes the launch intent's data URI, which may be null. The flag then stays true until the
      // next onCreate, so later onStart calls skip this step.
      val data: Uri? = intent?.data
      RNBranchModule.initSession(data, this)
      branchSessionStarted = true
    }
  }

  override fun createReactActivityDelegate(): ReactActivityDelegate =
      DefaultReactActivityDelegate(this, mainComponentName, DefaultNewArchitectureEntryPoint.fabricEnabled)

  companion object {
    private var branchSessionStarted = false
  }
}
