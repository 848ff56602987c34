/*
 * Tests the playback notification as the app drives it: metadata sets title, text and an optional
 * cover URI, and posting BackgroundEnterEvent on the default EventBus shows the notification,
 * while BackgroundExitEvent removes it. The cover reaches the notification asynchronously, so the
 * tests serve a PNG from a local JDK HttpServer and poll until its bitmap appears. The player's
 * playing flag decides whether pause or play is offered. Button presses come back as events
 * recorded by the React context.
 */
package com.briravia.android.notification

import R1.Player
import android.app.Notification
import android.app.NotificationManager
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.briravia.android.MainActivity
import com.briravia.android.launch
import com.briravia.android.module
import com.facebook.react.bridge.Arguments
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.ServerSocket
import javax.imageio.ImageIO
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import t4.BackgroundEnterEvent
import t4.BackgroundExitEvent

@RunWith(RobolectricTestRunner::class)
class RNMediaNotificationManagerModuleTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var media: RNMediaNotificationManagerModule
    private var playing = true
    /**
     * The lambda answers the player's one method with playing, read at each call, so changing
     * playing changes what a later update of the notification offers.
     */
    private val player = Player { playing }

    @Before
    fun launchApp() {
        controller = launch()
        media = controller.module("RNMediaNotificationManager")
    }

    @After
    fun closeApp() {
        controller.destroy()
    }

    /**
     * The notification the shadow holds under the module's playback id, or null once it has been
     * cancelled.
     */
    private fun shown(): Notification? =
        shadowOf(controller.get().getSystemService(NotificationManager::class.java))
            .getNotification(RNMediaNotificationManagerModule.PLAYBACK_NOTIFICATION_ID)

    /**
     * Null when there is no notification or no large icon. The width tells the 5-pixel-wide served
     * PNG from the default cover, which is 32 wide.
     */
    private fun coverWidth(): Int? =
        (shown()?.getLargeIcon()?.loadDrawable(controller.get()) as BitmapDrawable?)?.bitmap?.width

    /** Waits for the cover download to reach the notification. */
    private fun awaitCoverWidth(width: Int) {
        // Polls for up to ten seconds. Each round sleeps 20 ms and then runs work queued on the
        // main looper, so an update posted there can land.
        val end = System.currentTimeMillis() + 10_000
        while (coverWidth() != width && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Asserting after the loop turns a timeout into a plain failure.
        assertEquals(width, coverWidth())
    }

    private fun metadata(uri: String?) =
        media.metadata("Breathing", "Session 3", Arguments.createMap().apply { if (uri != null) putString("uri", uri) })

    @Test
    fun backgroundShowsTheNotificationWithTheDownloadedCoverUntilTheAppComesBack() {
        // A 5x3 image, so a width of 5 proves the downloaded cover is shown and not the default.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(5, 3, BufferedImage.TYPE_INT_RGB), "png", it) }
        // Port 0 lets the system choose a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/cover.png") { exchange ->
            exchange.sendResponseHeaders(200, png.size().toLong())
            exchange.responseBody.use { it.write(png.toByteArray()) }
        }
        server.start()
        try {
            metadata("http://127.0.0.1:${server.address.port}/cover.png")
            EventBus.getDefault().post(BackgroundEnterEvent(player))
            val notification = shown()!!
            assertEquals("Breathing", notification.extras.getString(Notification.EXTRA_TITLE))
            assertEquals("Session 3", notification.extras.getString(Notification.EXTRA_TEXT))
            val channel = controller.get().getSystemService(NotificationManager::class.java)!!
                .getNotificationChannel(notification.channelId)
            assertEquals(NotificationManager.IMPORTANCE_LOW, channel.importance)
            awaitCoverWidth(5)
        } finally {
            server.stop(0)
        }
        // mediaSession is private, so reflection reads it; renaming that field breaks this test at
        // run time, not at compile time.
        val session = RNMediaNotificationManagerModule::class.java.getDeclaredField("mediaSession")
            .apply { isAccessible = true }.get(media) as MediaSessionCompat
        assertTrue(session.isActive)
        EventBus.getDefault().post(BackgroundExitEvent())
        assertNull(shown())

        // In the background once more, the notification's session is live and active again.
        EventBus.getDefault().post(BackgroundEnterEvent(player))
        assertEquals(PlaybackStateCompat.REPEAT_MODE_NONE, MediaControllerCompat(controller.get(), session.sessionToken).repeatMode)
        assertTrue(session.isActive)
    }

    @Test
    fun withoutCoverOrWhenItsDownloadFailsTheDefaultCoverShows() {
        metadata(null)
        EventBus.getDefault().post(BackgroundEnterEvent(player))
        // With no cover URI, the default cover is there at once, with no waiting.
        assertEquals(32, coverWidth())
        EventBus.getDefault().post(BackgroundExitEvent())

        // Binds a free local port and closes it again, so the request goes to a closed port and
        // the download fails.
        val closedPort = ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }
        metadata("http://127.0.0.1:$closedPort/cover.png")
        EventBus.getDefault().post(BackgroundEnterEvent(player))
        // A failed download leaves the default cover in place. The test polls because the failure
        // only shows after the attempt.
        awaitCoverWidth(32)
    }

    @Test
    fun notificationButtonsReachJavaScript() {
        metadata(null)
        EventBus.getDefault().post(BackgroundEnterEvent(player))
        val events = controller.get().reactActivityDelegate.reactContext
        fun press(action: String): Map.Entry<String, Any?> {
            // Sends the action's PendingIntent, then idles the main looper so the module handles
            // it before the last emitted event is read.
            shown()!!.actions.single { it.title == action }.actionIntent.send()
            shadowOf(Looper.getMainLooper()).idle()
            return events.emittedEvents.last()
        }
        fun offered() = shown()!!.actions.map { it.title.toString() }

        assertEquals(listOf(RNMediaNotificationManagerModule.ACTION_REWIND, RNMediaNotificationManagerModule.ACTION_PAUSE,
            RNMediaNotificationManagerModule.ACTION_FAST_FORWARD, RNMediaNotificationManagerModule.ACTION_STOP), offered())
        // Rewind and fast-forward emit a step of 10 as a double, negative for rewind.
        assertEquals("RNVRemoteOnSkipBackward" to mapOf("value" to -10.0),
            press(RNMediaNotificationManagerModule.ACTION_REWIND).toPair())
        assertEquals("RNVRemoteOnSkipForward" to mapOf("value" to 10.0),
            press(RNMediaNotificationManagerModule.ACTION_FAST_FORWARD).toPair())
        // playing is cleared before pause is pressed, so the notification rebuilt after the press
        // offers play.
        playing = false
        assertEquals("RNVRemoteOnPause", press(RNMediaNotificationManagerModule.ACTION_PAUSE).key)
        assertTrue(RNMediaNotificationManagerModule.ACTION_PLAY in offered())
        assertEquals("RNVRemoteOnPlay", press(RNMediaNotificationManagerModule.ACTION_PLAY).key)
        // Stop emits an empty map and removes the notification.
        assertEquals("RNVRemoteOnStop" to emptyMap<String, Any>(), press(RNMediaNotificationManagerModule.ACTION_STOP).toPair())
        assertNull(shown())
    }
}
