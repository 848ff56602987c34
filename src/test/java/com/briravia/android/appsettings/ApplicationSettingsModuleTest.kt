/*
 * Drives ApplicationSettingsModule as JavaScript would: each test launches MainActivity, takes the
 * module from its React host, calls a method with a fresh TestPromise and reads the resolved
 * value, error or code. Robolectric shadows set the state the module reads, such as granted
 * permissions, the notification switch, exact-alarm permission and which activities resolve. The
 * activity is destroyed after each test, which invalidates its native modules.
 */
package com.briravia.android.appsettings

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.preference.PreferenceManager
import android.provider.Settings
import com.briravia.android.ConfigBridgeData
import com.briravia.android.ConfigBridgeModule
import com.briravia.android.MainActivity
import com.briravia.android.TestPromise
import com.briravia.android.launch
import com.briravia.android.module
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableNativeMap
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
class ApplicationSettingsModuleTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var settings: ApplicationSettingsModule
    /**
     * A getter, so it always reads the current test's activity.
     */
    private val activity get() = controller.get()
    private val notificationManager get() = activity.getSystemService(NotificationManager::class.java)!!

    @Before
    fun launchApp() {
        controller = launch()
        settings = controller.module(ApplicationSettingsModule.MODULE_NAME)
    }

    @After
    fun closeApp() {
        controller.destroy()
    }

    /**
     * Creates a promise, hands it to the module method and returns it. The assertions read it at
     * once, so they rely on these methods settling before they return.
     */
    private fun call(method: (TestPromise) -> Unit) = TestPromise().also(method)

    @Test
    fun checkPermissionsTellsGrantedDeniedAndNeverAskAgain() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertEquals("granted", call(settings::checkPermissions).value)
        assertEquals(true, call(settings::notificationsEnabled).value)

        // From here the permission is denied, and the answer depends on whether a rationale should
        // be shown and on a stored flag.
        shadowOf(activity.application).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(notificationManager).setNotificationsEnabled(false)
        assertEquals(false, call(settings::notificationsEnabled).value)
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        assertEquals("denied", call(settings::checkPermissions).value)

        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, false)
        assertEquals("denied", call(settings::checkPermissions).value)
        // The module reads a flag kept in the default shared preferences under the permission's
        // own name. With no rationale to show and that flag true, denied becomes never_ask_again.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putBoolean(Manifest.permission.POST_NOTIFICATIONS, true).commit()
        assertEquals("never_ask_again", call(settings::checkPermissions).value)
    }

    @Test
    fun notificationChannelsAreCreatedCheckedAndListed() {
        val group = Arguments.createMap().apply { putString("id", "care"); putString("name", "Care team") }
        // The group arrives as a nested map with its own id and name; the module creates that
        // group and places the channel in it.
        val withGroup = Arguments.createMap().apply {
            putString("id", "reminders"); putString("name", "Reminders"); putString("description", "Sessions")
            putBoolean("vibrate", true); putInt("importance", NotificationManager.IMPORTANCE_DEFAULT); putMap("group", group)
        }
        assertEquals(true, call { settings.createNotificationChannel(withGroup, it) }.value)
        val plain = Arguments.createMap().apply { putString("id", "news"); putString("name", "News") }
        assertEquals(true, call { settings.createNotificationChannel(plain, it) }.value)

        val reminders = notificationManager.getNotificationChannel("reminders")
        assertEquals("care", reminders.group)
        assertEquals("Care team", notificationManager.getNotificationChannelGroup("care").name)
        // vibrate true gives a fixed pattern: start at once, then vibrate for 300 ms.
        assertArrayEquals(longArrayOf(0, 300), reminders.vibrationPattern)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, reminders.importance)
        val news = notificationManager.getNotificationChannel("news")
        // The plain channel shows the defaults: no group, no vibration and IMPORTANCE_HIGH.
        assertNull(news.group)
        assertFalse(news.shouldVibrate())
        assertEquals(NotificationManager.IMPORTANCE_HIGH, news.importance)

        assertEquals(true, call { settings.notificationChannelEnabled("news", it) }.value)
        assertTrue(call { settings.notificationChannelEnabled("unknown", it) }.error is NullPointerException)

        @Suppress("UNCHECKED_CAST")
        val details = call(settings::notificationChannelsDetails).value as List<WritableNativeMap>
        val listed = details.single { it["id"] == "reminders" }
        // The whole entry is compared, so adding or dropping a key in the module's details breaks
        // this test.
        assertEquals(mapOf("id" to "reminders", "name" to "Reminders", "group" to "care", "description" to "Sessions",
            "importance" to NotificationManager.IMPORTANCE_DEFAULT, "enabled" to true), listed)
        assertTrue(details.any { it["id"] == "news" && it["group"] == null })
    }

    @Test
    fun unknownSoundIsRejected() {
        val channel = Arguments.createMap().apply { putString("id", "x"); putString("name", "X"); putString("sound", "chime") }
        assertTrue(call { settings.createNotificationChannel(channel, it) }.error is StringIndexOutOfBoundsException)
    }

    @Test
    fun exactAlarmPermissionIsAskedAndResolvedByTheActivityResult() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        assertEquals(false, call(settings::checkIsScheduleExactAlarmPermission).value)
        // The promise stays pending here; it is settled only from an activity result.
        val asked = call(settings::askScheduleExactAlarmPermission)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, request.intent.action)
        // The intent names this app through a package: URI, so the settings screen opens on this
        // app's own entry.
        assertEquals("package:" + activity.packageName, request.intent.dataString)

        // A result under another request code is ignored, and the promise stays pending.
        activity.reactActivityDelegate.reactContext.onActivityResult(activity, request.requestCode + 1, Activity.RESULT_OK, null)
        assertFalse(asked.settled)
        // Allowing exact alarms before the result arrives shows that the answer is read from the
        // alarm manager at that moment, not from the result code. A canceled result still resolves
        // true.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // receiveResult goes through the activity's onActivityResult, which passes the result on
        // to the React context.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertEquals(true, asked.value)
        // Once exact alarms are allowed, asking resolves true at once.
        assertEquals(true, call(settings::askScheduleExactAlarmPermission).value)
    }

    @Test
    fun settingsScreenIsCheckedAndOpened() {
        // False while no activity resolves the app-details intent, and Robolectric's package
        // manager resolves none by default.
        assertEquals(false, call(settings::canOpenSettings).value)
        val details = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(android.net.Uri.fromParts("package", activity.packageName, null))
        val settingsApp = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "Details" } }
        // Registering an activity for exactly this action and package URI makes the intent
        // resolvable.
        shadowOf(activity.packageManager).addResolveInfoForIntent(details, settingsApp)
        assertEquals(true, call(settings::canOpenSettings).value)
        assertEquals(true, call(settings::openSettings).value)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity.application).nextStartedActivity.action)

        shadowOf(activity.packageManager).removeResolveInfosForIntent(details, "com.android.settings")
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity resolves. The module reports that through the E_INVALID_ACTIVITY code.
        shadowOf(activity.application).checkActivities(true)
        assertEquals("E_INVALID_ACTIVITY", call(settings::openSettings).code)
    }

    @Test
    fun softMenuBarHeightFollowsTheNavigationBar() {
        val resources = activity.resources
        val shows = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        // The platform's navigation bar height in dp when config_showNavigationBar exists and is
        // true, else 0. getIdentifier gives 0 for a missing resource. For example, 126 px at
        // density 3 gives 42.
        val expected = if (shows > 0 && resources.getBoolean(shows)) {
            resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android")) /
                resources.displayMetrics.density
        } else 0f
        assertEquals(expected, settings.softMenuBarHeight, 0.001f)
    }

    @Test
    fun configBridgeIsRegisteredAndChecksItsKey() {
        // Looked up by the name JavaScript uses, so this also checks that the application's
        // packages register it.
        val configBridge: ConfigBridgeModule = controller.module("ConfigBridgeModule")
        assertEquals("ConfigBridgeModule", configBridge.name)
        // Two hex digits make one byte: 0a gives 10, and ff gives 255, which is -1 as a signed
        // byte.
        assertArrayEquals(byteArrayOf(0x0a, -1), ConfigBridgeData.hexStringToByteArray("0aff"))
        // Characters that are not hex digits throw NumberFormatException.
        assertThrows(NumberFormatException::class.java) { ConfigBridgeData.hexStringToByteArray("zz") }
        assertThrows(IllegalArgumentException::class.java) { ConfigBridgeData.getData("00ff") }
    }
}
