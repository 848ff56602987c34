/*
 * Exposes a React Native module that shows a media playback notification with rewind, play or
 * pause, fast-forward and stop buttons, and turns button presses into JavaScript events.
 * initialize builds the notification manager and an inactive media session. EventBus background
 * events then attach the player and activate the session, or detach the player and deactivate the
 * session. JavaScript pushes the title, description and cover URI through metadata, and the
 * description adapter reads them whenever the notification is redrawn, downloading covers
 * asynchronously and caching the last bitmap. initialize must run before anything else touches
 * notificationManager or mediaSession.
 */
package com.briravia.android.notification;

import R1.Player;

import U1.A_2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.briravia.android.MainActivity;
import com.briravia.android.R;

import i3.PlayerNotificationManager;
import i3.y_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import t4.BackgroundEnterEvent;
import t4.BackgroundExitEvent;

public class RNMediaNotificationManagerModule extends ReactContextBaseJavaModule {

  /**
   * The builder receives this notification ID and channel ID; the channel ID also goes to A_2.a
   * along with the channel title and description strings.
   */
  public static final int PLAYBACK_NOTIFICATION_ID = 1321231;
  public static final String PLAYBACK_CHANNEL_ID = "zk_media_playback_channel";
  public static final String MEDIA_SESSION_TAG = "zk_media_session";
  /**
   * Each action string is both the broadcast intent action and the key in the custom action map,
   * so createCustomActions, getCustomActions and onCustomAction must agree on these values.
   */
  public static final String ACTION_REWIND = "com.briravia.player.rwind";
  public static final String ACTION_PLAY = "com.briravia.player.play";
  public static final String ACTION_PAUSE = "com.briravia.player.pause";
  public static final String ACTION_FAST_FORWARD = "com.briravia.player.ffwd";
  public static final String ACTION_STOP = "com.briravia.player.stop";

  /**
   * These event names are emitted through the device event emitter; the two skip events also carry
   * a numeric value field.
   */
  public static final String EVENT_SKIP_FORWARD = "RNVRemoteOnSkipForward";
  public static final String EVENT_SKIP_REWIND = "RNVRemoteOnSkipBackward";

  public static final String EVENT_PAUSE = "RNVRemoteOnPause";
  public static final String EVENT_PLAY = "RNVRemoteOnPlay";
  public static final String EVENT_STOP = "RNVRemoteOnStop";

  /**
   * This is the size of each skip; rewind sends it negated, so the payload value is -10.0 for
   * rewind or 10.0 for fast-forward.
   */
  public static final int DEFAULT_SKIP_TIME = 10;

  private final ReactApplicationContext reactContext;
  private PlayerNotificationManager notificationManager;
  private MediaSessionCompat mediaSession;

  private String title;
  private String description;
  /**
   * cover is the latest URI from metadata, previousCover is the URI that getCurrentLargeIcon last
   * saw, and currentBitmap is the last successful download; together they avoid fetching an
   * unchanged cover again.
   */
  private String cover;
  private String previousCover;
  private Bitmap currentBitmap;

  private double duration;
  private double currentPosition;

  public RNMediaNotificationManagerModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactContext = reactContext;
  }

  /**
   * Detaches the player from the notification manager and deactivates the media session if it exists.
   * Runs on the stop action and when the app leaves the background.
   */
  private void releasePlayer() {
    // The session is deactivated here but not released, so onBackgroundEnter can reattach later;
    // only invalidate releases it.
    notificationManager.setPlayer(null);
    if (mediaSession != null) {
      mediaSession.setActive(false);
    }
  }

  private void sendEvent(ReactContext reactContext, String eventName, WritableMap message) {
    reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, message);
  }

  @Override
  public String getName() {
    return "RNMediaNotificationManager";
  }

  @Override
  public void initialize() {
    super.initialize();
    // Registration lets the two @Subscribe methods receive background events; invalidate
    // unregisters to balance it.
    EventBus.getDefault().register(this);

    PlayerNotificationManager.MediaDescriptionAdapter mediaDescriptionAdapter = new PlayerNotificationManager.MediaDescriptionAdapter() {
      @Override
      public String getCurrentContentText(Player player) {
        // Null metadata falls back to empty strings, so the notification never shows a literal
        // null.
        return description != null ? description : "";
      }

      @Override
      public String getCurrentContentTitle(Player player) {
        return title != null ? title : "";
      }

      @Override
      public PendingIntent createCurrentContentIntent(Player player) {
        Intent mainActivityIntent = new Intent();
        mainActivityIntent
          .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
          .setClass(reactContext, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front instead of
        // stacking a new one; the request code is a random integer from 0 to 99.
        return PendingIntent.getActivity(
          reactContext,
          (int) (Math.random() * 100),
          mainActivityIntent,
          PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
      }

      @Override
      public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        // The subclass records each non-null download in currentBitmap before the base class hands
        // the bitmap, or the default cover, to the callback.
        RemoteBitmapTask downloadTask = new RemoteBitmapTask(reactContext, callback) {
          @Override
          protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
              currentBitmap = bitmap;
            }
            super.onPostExecute(bitmap);
          }
        };

        // With no cover URI, the default drawable is returned synchronously and previousCover is
        // cleared, so any cover set later counts as changed and gets downloaded.
        if (cover == null) {
          previousCover = null;
          return downloadTask.getDefaultCover();
        }

        // Same cover as before: reuse the cached bitmap, otherwise load it asynchronously
        if (cover.equals(previousCover)) {
          previousCover = cover;
          return currentBitmap;
        } else {
          previousCover = cover;
          // Returning null defers the icon to the callback. For example, when uri changes from a
          // to b, b is downloaded here, and later redraws with b take the cached currentBitmap.
          downloadTask.execute(cover);
          return null;
        }
      }
    };

    PlayerNotificationManager.CustomActionReceiver customActionReceiver = new PlayerNotificationManager.CustomActionReceiver() {
      private PendingIntent createBroadcastIntent(String action, Context context, int instanceId) {
        // The explicit package keeps the broadcast inside this app; the action string tells the
        // five PendingIntents apart, and FLAG_UPDATE_CURRENT refreshes the INSTANCE_ID extra on
        // existing ones.
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        intent.putExtra("INSTANCE_ID", instanceId);
        return PendingIntent.getBroadcast(
          context,
          instanceId,
          intent,
          PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
      }

      @Override
      public Map<String, NotificationCompat.Action> createCustomActions(Context context, int instanceId) {
        NotificationCompat.Action prev10Action = new NotificationCompat.Action(
          R.drawable.ic_replay_10,
          ACTION_REWIND,
          createBroadcastIntent(ACTION_REWIND, context, instanceId)
        );
        NotificationCompat.Action playAction = new NotificationCompat.Action(
          y_2.g,
          ACTION_PLAY,
          createBroadcastIntent(ACTION_PLAY, context, instanceId)
        );
        NotificationCompat.Action pauseAction = new NotificationCompat.Action(
          y_2.f,
          ACTION_PAUSE,
          createBroadcastIntent(ACTION_PAUSE, context, instanceId)
        );
        NotificationCompat.Action next10Action = new NotificationCompat.Action(
          R.drawable.ic_forward_10,
          ACTION_FAST_FORWARD,
          createBroadcastIntent(ACTION_FAST_FORWARD, context, instanceId)
        );
        NotificationCompat.Action stopAction = new NotificationCompat.Action(
          android.R.drawable.ic_menu_close_clear_cancel,
          ACTION_STOP,
          createBroadcastIntent(ACTION_STOP, context, instanceId)
        );
        // Every action is built up front, play and pause included, because getCustomActions picks
        // which of them appear on each redraw.
        Map<String, NotificationCompat.Action> actions = new HashMap<>();
        actions.put(ACTION_REWIND, prev10Action);
        actions.put(ACTION_PLAY, playAction);
        actions.put(ACTION_PAUSE, pauseAction);
        actions.put(ACTION_FAST_FORWARD, next10Action);
        actions.put(ACTION_STOP, stopAction);

        return actions;
      }

      @Override
      public List<String> getCustomActions(Player player) {
        List<String> customActions = new ArrayList<>();
        customActions.add(ACTION_REWIND);
        // Only one of pause or play is listed, chosen by player.K(); the rest keep the order
        // rewind, fast-forward, stop.
        if (player.K()) {
          customActions.add(ACTION_PAUSE);
        } else {
          customActions.add(ACTION_PLAY);
        }
        customActions.add(ACTION_FAST_FORWARD);
        customActions.add(ACTION_STOP);
        return customActions;
      }

      @Override
      public void onCustomAction(Player player, String action, Intent intent) {
        // Apart from stop, no case touches the player here; each case only emits an event for
        // JavaScript to handle, and an unknown action falls through silently.
        switch (action) {
          case ACTION_REWIND:
            WritableMap skipRewindMap = Arguments.createMap();
            skipRewindMap.putDouble("value", -DEFAULT_SKIP_TIME);
            sendEvent(reactContext, EVENT_SKIP_REWIND, skipRewindMap);
            break;
          case ACTION_PLAY:
            sendEvent(reactContext, EVENT_PLAY, Arguments.createMap());
            break;
          case ACTION_PAUSE:
            sendEvent(reactContext, EVENT_PAUSE, Arguments.createMap());
            break;
          case ACTION_FAST_FORWARD:
            WritableMap skipForwardMap = Arguments.createMap();
            skipForwardMap.putDouble("value", DEFAULT_SKIP_TIME);
            sendEvent(reactContext, EVENT_SKIP_FORWARD, skipForwardMap);
            break;
          case ACTION_STOP:
            sendEvent(reactContext, EVENT_STOP, Arguments.createMap());
            // After the event is sent, the player is detached and the session deactivated until
            // the next background entry reattaches them.
            releasePlayer();
            break;
        }
      }
    };

    A_2.a(
      reactContext,
      PLAYBACK_CHANNEL_ID,
      R.string.media_notification_channel_title,
      R.string.media_notification_channel_description,
      NotificationManagerCompat.IMPORTANCE_LOW
    );

    notificationManager = new PlayerNotificationManager.Builder(
      reactContext,
      PLAYBACK_NOTIFICATION_ID,
      PLAYBACK_CHANNEL_ID
    )
      .setMediaDescriptionAdapter(mediaDescriptionAdapter)
      .setCustomActionReceiver(customActionReceiver)
      .build();
    notificationManager.x(R.drawable.ic_stat_onesignal_default);
    notificationManager.z(false);
    notificationManager.B(false);
    notificationManager.C(false);
    notificationManager.A(false);
    notificationManager.y(true);
    // The session starts inactive and its token is linked only once here; after that,
    // onBackgroundEnter and releasePlayer only toggle setActive.
    mediaSession = new MediaSessionCompat(reactContext, MEDIA_SESSION_TAG);
    mediaSession.setActive(false);
    notificationManager.setMediaSessionToken(mediaSession.getSessionToken());
  }

  @Override
  public void invalidate() {
    // Unregistering first stops background events from reaching a module whose session is about to
    // be released.
    EventBus.getDefault().unregister(this);
    releasePlayer();
    mediaSession.release();
  }

  @Subscribe
  public void onBackgroundEnter(BackgroundEnterEvent backgroundEnterEvent) {
    // Each background entry attaches whatever player the event carries, replacing any earlier one,
    // and reactivates the session.
    Player currentPlayer = backgroundEnterEvent.getPlayer();
    notificationManager.setPlayer(currentPlayer);
    mediaSession.setActive(true);
  }

  @Subscribe
  public void onBackgroundExit(BackgroundExitEvent event) {
    releasePlayer();
  }

  @ReactMethod
  public void metadata(String title, String description, ReadableMap options) {
    this.title = title;
    this.description = description;
    // A null uri makes the adapter fall back to the default cover; a new value only takes effect
    // at the next notification redraw.
    this.cover = options.getString("uri");
  }

  @ReactMethod
  public void playback(double duration, double currentPosition) {
    this.duration = duration;
    this.currentPosition = currentPosition;
  }

}
