/*
 * Gives JavaScript a React Native native module named ApplicationSettings. It reports notification
 * permission state, manages notification channels and groups, handles the exact-alarm permission,
 * opens the app's system settings screen and measures the soft navigation bar. Each @ReactMethod
 * answers through a Promise, except getSoftMenuBarHeight, which returns synchronously. Only the
 * exact-alarm request spans calls: askScheduleExactAlarmPermission stores its promise under a new
 * request code and opens the system screen. onActivityResult then resolves every stored promise
 * with a matching code.
 */
package com.briravia.android.appsettings;

import annotations.ModuleName;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.modules.core.PermissionAwareActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The annotation name, MODULE_NAME and getName all carry the same string. JavaScript finds the
 * module by the name getName returns, so change all three together.
 */
@ModuleName(name = "ApplicationSettings")
  public class ApplicationSettingsModule extends ReactContextBaseJavaModule implements LifecycleEventListener, ActivityEventListener {
  public static final String MODULE_NAME = "ApplicationSettings";
  /**
   * Milliseconds, used as the "on" length in the pattern {0, DEFAULT_VIBRATION}: no delay, then
   * 300 ms of vibration.
   */
  private static final long DEFAULT_VIBRATION = 300L;
  /**
   * Error code JavaScript receives when openSettings fails.
   */
  private static final String ERROR_INVALID_ACTIVITY = "E_INVALID_ACTIVITY";
  /**
   * Status strings that checkPermissions resolves with; JavaScript receives these exact values.
   */
  private final String GRANTED = "granted";
  private final String DENIED = "denied";
  private final String NEVER_ASK_AGAIN = "never_ask_again";
  private final String NEVER_ASKED = "never_asked";

  /**
   * Same object as the one passed to super; getSoftMenuBarHeight uses it to reach the
   * WindowManager.
   */
  private ReactContext mReactContext;
  /**
   * Promises waiting for the exact-alarm settings screen to return, each paired with the request
   * code its screen was started with. onActivityResult removes entries as it resolves them.
   */
  private List<ApplicationSettingsRequestPromises> requestPromises = new ArrayList<>();
  /**
   * Last request code handed out. It is incremented before each use, so the first request gets 1
   * and later requests get distinct codes.
   */
  private int requestCode = 0;

  public ApplicationSettingsModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.mReactContext = reactContext;
    // Both registrations are needed. The activity listener delivers onActivityResult for the
    // exact-alarm request; the lifecycle hooks below do nothing.
    reactContext.addLifecycleEventListener(this);
    this.mReactContext.addActivityEventListener(this);
  }

  @Override
  public String getName() {
    return MODULE_NAME;
  }

  @Override
  public void onNewIntent(Intent intent) { }

  @Override
  public void onHostResume() {
  }

  /**
   * Before Android 12 (S) no exact-alarm permission exists, so the answer is true; otherwise
   * AlarmManager decides. onActivityResult uses this to settle pending requests.
   */
  private Boolean canAskScheduleExactAlarmPermission() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
      return true;
    }
    final AlarmManager alarm = (AlarmManager) getReactApplicationContext().getSystemService(Context.ALARM_SERVICE);
    return alarm.canScheduleExactAlarms();
  }

  /**
   * App-wide notification switch from NotificationManager, separate from the POST_NOTIFICATIONS
   * permission check and from individual channel settings.
   */
  private Boolean checkIfNotificationsEnabled() {
    final NotificationManager manager = (NotificationManager) getReactApplicationContext().getSystemService(getReactApplicationContext().NOTIFICATION_SERVICE);
    return manager.areNotificationsEnabled();
  }

  /**
   * Registers the group only if an equal group is not already listed. setDescription exists only
   * from Android 9 (P), so on older versions the group has no description.
   */
  private void createNotificationGroup(NotificationManager notificationManager, String id, CharSequence name, String description) {
    NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup(id, name);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      notificationChannelGroup.setDescription(description);
    }
    if (!notificationManager.getNotificationChannelGroups().contains(notificationChannelGroup)) {
      notificationManager.createNotificationChannelGroup(notificationChannelGroup);
    }
  }

  /**
   * Targets this app's system details screen through a package URI. FLAG_ACTIVITY_NEW_TASK is
   * required because callers start it from the application context rather than from an Activity.
   */
  private Intent getIntent(ReactApplicationContext reactContext) {
    final String packageName = reactContext.getPackageName();
    final Intent intent = new Intent();
    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.setData(Uri.fromParts("package", packageName, null));
    return intent;
  }

  /**
   * Throws IllegalStateException when no Activity is attached or when it lacks
   * PermissionAwareActivity. checkPermissions turns either exception into a rejected promise.
   */
  private PermissionAwareActivity getPermissionAwareActivity() {
    Activity activity = getCurrentActivity();
    if (activity == null) {
      throw new IllegalStateException(
        "Tried to use permissions API while not attached to an " + "Activity."
      );
    } else if (!(activity instanceof PermissionAwareActivity)) {
      throw new IllegalStateException(
        "Tried to use permissions API but the host Activity doesn't"
          + " implement PermissionAwareActivity."
      );
    }
    return (PermissionAwareActivity) activity;
  }

  /**
   * Null or "default" in any case gives the system notification sound. Any other name is looked up
   * as a raw resource, first as given and then without the text from its last dot. For example,
   * "chime.mp3" finds nothing, so "chime" is tried and its id is appended to an android.resource
   * URI for this package. A name with no dot and no matching resource makes substring throw, which
   * createNotificationChannel reports as a rejection.
   */
  private Uri getSoundUri(String sound, Context context) {
    if (sound == null || "default".equalsIgnoreCase(sound)) {
      return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    } else {
      int id;
      if (context.getResources().getIdentifier(sound, "raw", context.getPackageName()) != 0) {
        id = context.getResources().getIdentifier(sound, "raw", context.getPackageName());
      } else {
        String soundWithoutExt = sound.substring(0, (sound.lastIndexOf('.')));
        id = context.getResources().getIdentifier(soundWithoutExt, "raw", context.getPackageName());
      }
      return Uri.parse("android.resource://" + context.getPackageName() + "/" + id);
    }
  }

  /**
   * Returns true when the system does not show a soft navigation bar.
   */
  private boolean hasPermanentMenuKey() {
    Context reactContext = getReactApplicationContext();
    int id = reactContext.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
    // If the platform defines no config_showNavigationBar boolean, getIdentifier returns 0 and the
    // method assumes there is no soft bar, so getSoftMenuBarHeight reports 0.
    if (id > 0) {
      return !reactContext.getResources().getBoolean(id);
    }
    return true;
  }

  /**
   * Returns true only when POST_NOTIFICATIONS is not granted, no rationale would be shown, and the
   * stored "previously requested" flag is true. On Android 13 with the permission denied, no
   * rationale and no stored flag, the default false makes the result false, so checkPermissions
   * answers denied. On Android 12 the same state defaults to true, giving never_ask_again.
   */
  private Boolean isPermissionBlockedFromAsking() {

    int state = ContextCompat.checkSelfPermission(
      getReactApplicationContext(),
      Manifest.permission.POST_NOTIFICATIONS
    );

    // Fetched before any check, so this throws without an attached Activity even when the
    // permission is already granted.
    PermissionAwareActivity activity = getPermissionAwareActivity();
    Boolean permissionIsUndetermined = state != PackageManager.PERMISSION_GRANTED;
    Boolean permissionDeniedNeverAsked = !activity.shouldShowRequestPermissionRationale(
      Manifest.permission.POST_NOTIFICATIONS
    );

    // requesting a permission after user selects “Never ask again” and “Deny” will not show the dialog
    // to work around that we can use shared preferences to check if the permission has been asked once and
    // activity.shouldShowRequestPermissionRationale will return true only when the user has denied
    // the permission, but not after asking for it.

    if (permissionIsUndetermined && permissionDeniedNeverAsked) {
      // This class only reads the flag; nothing here writes it.
      SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
        getReactApplicationContext()
      );
      // the flag is stored under the permission name; below Android 13 the permission
      // does not exist, so it counts as already requested by default
      boolean permissionPreviouslyRequested = sharedPreferences.getBoolean(
        Manifest.permission.POST_NOTIFICATIONS,
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
      );

      return permissionPreviouslyRequested;
    }

    return false;
  }

  /**
   * Runs synchronously on the JavaScript thread and returns density-independent pixels. The
   * platform navigation_bar_height dimension is divided by screen density; for example, 126 px at
   * density 2.625 gives 48. The result is 0 when there is no soft bar or the dimension is missing.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public float getSoftMenuBarHeight() {
    if (hasPermanentMenuKey()) {
      return 0;
    }

    float softMenuBarHeight = 0;

    Context reactContext = getReactApplicationContext();

    // getRealMetrics fills the metrics including the soft navigation bar
    DisplayMetrics metrics = reactContext.getResources().getDisplayMetrics();
    Display display = ((WindowManager) mReactContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    // Reflection failures are ignored, because only metrics.density is read afterwards and
    // getDisplayMetrics already supplies it.
    try {
      Method mGetRawH = Display.class.getMethod("getRealMetrics", DisplayMetrics.class);
      mGetRawH.invoke(display, metrics);
    } catch (IllegalAccessException | NoSuchMethodException e) {
    } catch (InvocationTargetException invocationTargetException) {
    }

    int heightDelta = 0;
    int resourceId = reactContext.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
    if (resourceId > 0) {
      heightDelta += reactContext.getResources().getDimensionPixelSize(resourceId);
    }
    softMenuBarHeight = heightDelta / metrics.density;

    return softMenuBarHeight;
  }

  /**
   * Resolves true when at least one activity can handle the app details intent, meaning
   * openSettings has a target.
   */
  @ReactMethod
  public void canOpenSettings(Promise promise) {
    ReactApplicationContext reactContext = getReactApplicationContext();

    if (reactContext.getPackageManager().queryIntentActivities(getIntent(reactContext), 0).size() > 0) {
      promise.resolve(true);
      return;
    }

    promise.resolve(false);
  }

  @ReactMethod
  public void checkIsScheduleExactAlarmPermission(Promise promise) {
    promise.resolve(checkIsScheduleExactAlarmPermission());
  }

  /**
   * Same rule as canAskScheduleExactAlarmPermission: true before Android 12, otherwise the answer
   * of AlarmManager.canScheduleExactAlarms.
   */
  private Boolean checkIsScheduleExactAlarmPermission() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
      return true;
    }
    final AlarmManager alarm = (AlarmManager) getReactApplicationContext().getSystemService(Context.ALARM_SERVICE);
    return alarm.canScheduleExactAlarms();

  }

  /**
   * Resolves true at once when exact alarms are already allowed. Otherwise the promise is stored
   * under the next request code before the screen opens, so the entry exists by the time
   * onActivityResult looks for it.
   */
  @ReactMethod
  public void askScheduleExactAlarmPermission(Promise promise) {
    if (checkIsScheduleExactAlarmPermission() || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
      promise.resolve(true);
      return;
    }
    this.requestCode++;
    ApplicationSettingsRequestPromises requestPromise = new ApplicationSettingsRequestPromises(promise, this.requestCode);
    this.requestPromises.add(requestPromise);
    askScheduleExactAlarmPermission();
  }

  /**
   * Starts the system exact-alarm screen for this package with the current requestCode. That code
   * returns in onActivityResult and is matched against requestPromises. If no context is
   * available, nothing starts and the stored promise stays pending.
   */
  private void askScheduleExactAlarmPermission() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
      return;
    }

    ReactContext reactContext = getReactApplicationContext();
    if (reactContext != null) {
      String packageName = getReactApplicationContext().getPackageName();

      Intent intent = new Intent();
      intent.setAction(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
      intent.setData(Uri.fromParts("package", packageName, null));
      reactContext.startActivityForResult(intent, this.requestCode, null);
    }
  }

  /**
   * Resolves granted when the permission is held or notifications are enabled for the app, and
   * never_ask_again when isPermissionBlockedFromAsking says so; otherwise it resolves denied. Any
   * exception, such as no attached Activity, rejects the promise.
   */
  @ReactMethod
  public void checkPermissions(Promise promise) {
    try {


      int state = ContextCompat.checkSelfPermission(
        getReactApplicationContext(),
        Manifest.permission.POST_NOTIFICATIONS
      );

      Boolean notificationsAreEnabled = checkIfNotificationsEnabled();
      if (state == PackageManager.PERMISSION_GRANTED || notificationsAreEnabled) {
        promise.resolve(GRANTED);
        return;
      }

      Boolean permissionBlockedFromAsking = isPermissionBlockedFromAsking();
      if (permissionBlockedFromAsking) {
        promise.resolve(NEVER_ASK_AGAIN);
        return;
      }

      promise.resolve(DENIED);
    } catch (Exception e) {
      promise.reject(e);
    }
  }

  /**
   * Reads id and name from the map, plus optional description (default empty), sound (default
   * "default"), importance (default IMPORTANCE_HIGH), vibrate (default false) and group.
   * NotificationChannel needs Android 8 (O), and any thrown exception rejects the promise.
   */
  @ReactMethod
  public void createNotificationChannel(ReadableMap channelInteface, Promise promise) {
    try {
      ReactContext context = getReactApplicationContext();
      NotificationManager notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);

      String id = channelInteface.getString("id");
      CharSequence name = channelInteface.getString("name");
      String description = channelInteface.hasKey("description")
        ? channelInteface.getString("description")
        : "";

      String sound = channelInteface.hasKey("sound") ? channelInteface.getString("sound") : "default";
      int importance = channelInteface.hasKey("importance") ? channelInteface.getInt("importance") : NotificationManager.IMPORTANCE_HIGH;
      boolean vibrate = channelInteface.hasKey("vibrate") && channelInteface.getBoolean("vibrate");
      // Vibration stays off unless vibrate is true; then the pattern waits 0 ms and vibrates for
      // DEFAULT_VIBRATION ms.
      long[] vibrationPattern = vibrate ? new long[] { 0, DEFAULT_VIBRATION } : null;

      NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
      notificationChannel.setDescription(description);
      notificationChannel.enableLights(true);
      notificationChannel.enableVibration(vibrationPattern != null);
      notificationChannel.setVibrationPattern(vibrationPattern);

      Uri soundUri = getSoundUri(sound, context);
      if (soundUri != null) {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
          .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
          .setUsage(AudioAttributes.USAGE_NOTIFICATION)
          .build();
        notificationChannel.setSound(soundUri, audioAttributes);
      } else {
        notificationChannel.setSound(null, null);
      }

      // The group is created before the channel names it, because Android rejects a channel whose
      // group does not exist yet.
      if (channelInteface.hasKey("group")) {
        ReadableMap groupInterface = channelInteface.getMap("group");
        String groupId = groupInterface.getString("id");
        CharSequence groupName = groupInterface.getString("name");
        String groupDescription = groupInterface.hasKey("description")
          ? groupInterface.getString("description")
          : "";

        createNotificationGroup(notificationManager, groupId, groupName, groupDescription);
        notificationChannel.setGroup(groupId);
      }


      // If the id already exists, Android keeps the channel's importance, sound and vibration and
      // only updates its name and description, so changed values here do not reach existing
      // channels.
      notificationManager.createNotificationChannel(notificationChannel);
      promise.resolve(true);
    } catch (Exception e) {
      promise.reject(e);
    }
  }

  /**
   * A channel counts as enabled unless its importance is IMPORTANCE_NONE. For an unknown
   * channelId, getNotificationChannel returns null and getImportance throws; the catch turns that
   * into a rejection.
   */
  @ReactMethod
  public void notificationChannelEnabled(String channelId, Promise promise) {
    final NotificationManager notificationManager = (NotificationManager) getReactApplicationContext().getSystemService(getReactApplicationContext().NOTIFICATION_SERVICE);

    try {
      NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
      int importance = channel.getImportance();
      boolean enabled = (importance != NotificationManager.IMPORTANCE_NONE);
      promise.resolve(enabled);
    } catch (final RuntimeException e) {
      promise.reject(e);
    }
  }

  /**
   * Resolves an array with one map per channel of this app, applying the same enabled rule as
   * notificationChannelEnabled. Group and description are sent as null when the channel has none.
   */
  @ReactMethod
  public void notificationChannelsDetails(Promise promise) {
    final NotificationManager notificationManager = (NotificationManager) getReactApplicationContext().getSystemService(getReactApplicationContext().NOTIFICATION_SERVICE);
    WritableNativeArray result = new WritableNativeArray();

    for (NotificationChannel channel : notificationManager.getNotificationChannels()) {
      WritableMap channelInterface = Arguments.createMap();

      String id = channel.getId();
      String name = channel.getName().toString();
      String channelGroup = channel.getGroup();
      String description = channel.getDescription();
      int importance = channel.getImportance();
      boolean enabled = importance != NotificationManager.IMPORTANCE_NONE;

      channelInterface.putString("id", id);
      channelInterface.putString("name", name);
      channelInterface.putString("group", channelGroup);
      channelInterface.putString("description", description);
      channelInterface.putInt("importance", importance);
      channelInterface.putBoolean("enabled", enabled);

      result.pushMap(channelInterface);
    }

    promise.resolve(result);
  }

  @ReactMethod
  public void notificationsEnabled(Promise promise) {
    promise.resolve(checkIfNotificationsEnabled());
  }

  /**
   * Any failure, for example no activity handling the intent, rejects with E_INVALID_ACTIVITY.
   */
  @ReactMethod
  public void openSettings(Promise promise) {
    try {
      ReactApplicationContext reactContext = getReactApplicationContext();
      reactContext.startActivity(getIntent(reactContext));

      promise.resolve(true);
    } catch (Exception e) {
      promise.reject(ERROR_INVALID_ACTIVITY, e);
    }
  }

  @Override
  public void onHostPause() { }

  @Override
  public void onHostDestroy() { }

    /**
     * Receives every activity result routed through the React context, including requests started
     * elsewhere, and resolves only entries with a matching code. resultCode and data are ignored;
     * the answer is the exact-alarm state read now. iterator.remove deletes entries during the
     * loop without a ConcurrentModificationException.
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Iterator<ApplicationSettingsRequestPromises> iterator = this.requestPromises.iterator();
        Boolean permissionsIsEnabled = canAskScheduleExactAlarmPermission();

        while (iterator.hasNext()) {
                ApplicationSettingsRequestPromises requestPromise =  iterator.next();
                if  (requestPromise.getRequestCode() == requestCode) {
                    requestPromise.resolve(permissionsIsEnabled);
                    iterator.remove();
                }
        }
    }
}
