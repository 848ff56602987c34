/*
 * Drives the main activity through Robolectric lifecycles to check start-up work, deferred and
 * deep link handling, and configuration broadcasts. Each test takes a controller from launch,
 * inspects the activity, Robolectric shadows or static module state, and destroys the controller
 * at the end.
 */
package com.briravia.android

import android.app.NotificationManager
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Insets
import android.net.Uri
import android.view.WindowInsets
import applink.DeferredAppLink
import io.branch.rnbranch.RNBranchModule
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import splash.SplashScreen

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsSplashMakesChannelAndHostsTheModules() {
        val controller = launch()
        val activity = controller.get()
        // The latest dialog is the splash. It must be showing with its lottie view, and
        // SplashScreen must already report its animation as finished by the time launch returns.
        val splash = ShadowDialog.getLatestDialog()
        assertTrue(splash.isShowing)
        assertNotNull(splash.findViewById(R.id.lottie))
        assertTrue(SplashScreen.isAnimationFinished())
        val channel = activity.getSystemService(NotificationManager::class.java)!!
            .getNotificationChannel(NotificationChannels.PROFESSIONAL_MESSAGE.channelId)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        // Insets of 1, 2, 3 and 4 come back as 1, 0, 3 and 4, meaning the activity consumes the
        // top inset and passes the other three through.
        val insets = WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build()
        val applied = activity.window.decorView.dispatchApplyWindowInsets(insets)
        assertEquals(listOf(1, 0, 3, 4), with(applied) {
            listOf(systemWindowInsetLeft, systemWindowInsetTop, systemWindowInsetRight, systemWindowInsetBottom) })
        val delegate = activity.reactActivityDelegate
        // The delegate must name the mobileapp component and register exactly these three native
        // modules, no more and no fewer.
        assertEquals("mobileapp", delegate.mainComponentName)
        assertEquals(setOf("ConfigBridgeModule", "ApplicationSettings", "RNMediaNotificationManager"), delegate.nativeModules.keys)
        controller.destroy()
    }

    @Test
    fun deferredAppLinkOpensItsTargetAndNoLinkOpensNothing() {
        val target = Uri.parse("https://briravia.example/invite/42")
        DeferredAppLink.setPendingLink(DeferredAppLink(target))
        val controller = launch()
        val opened = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(target, opened.data)
        // Pausing, stopping, restarting and starting again opens nothing further, so a pending
        // deferred link is opened only once.
        controller.pause().stop().restart().start()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        controller.destroy()
    }

    @Test
    fun deepLinkSessionStartsOnceAndNewIntentReinitialisesIt() {
        val first = Uri.parse("briravia://session/first")
        val controller = launch(Intent(Intent.ACTION_VIEW, first))
        assertEquals(first, RNBranchModule.getSessionUri())
        // Replacing the activity's intent and cycling through a restart leaves the session on the
        // first URI, so a restart alone does not start a new session.
        controller.get().intent = Intent(Intent.ACTION_VIEW, Uri.parse("briravia://session/ignored"))
        controller.pause().stop().restart().start()
        assertEquals(first, RNBranchModule.getSessionUri())
        val next = Uri.parse("briravia://session/next")
        // Only a delivered new intent replaces both the activity's intent and the session URI.
        controller.newIntent(Intent(Intent.ACTION_VIEW, next))
        assertEquals(next, controller.get().intent.data)
        assertEquals(next, RNBranchModule.getSessionUri())
        controller.destroy()
    }

    @Test
    fun configurationChangeIsBroadcastWithTheNewConfiguration() {
        val controller = launch()
        val config = Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        controller.configurationChange(config)
        // The last application broadcast must carry the onConfigurationChanged action and the
        // changed Configuration under the newConfig extra, here checked by its landscape
        // orientation.
        val broadcast = shadowOf(controller.get().application).broadcastIntents.last()
        assertEquals("onConfigurationChanged", broadcast.action)
        val sent = broadcast.getParcelableExtra("newConfig", Configuration::class.java)
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, sent!!.orientation)
        controller.destroy()
    }
}
