// Stand-in for the media player library's notification manager: while a player is set, it posts the
// playback notification with the adapter's content and the receiver's custom actions, and hands the
// broadcast of each action back to the receiver.
package i3;

import R1.Player;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Map;

public class PlayerNotificationManager {
  private static int nextInstanceId;

  private final Context context;
  private final int notificationId;
  private final String channelId;
  private final MediaDescriptionAdapter mediaDescriptionAdapter;
  private final CustomActionReceiver customActionReceiver;
  private final Map<String, NotificationCompat.Action> customActions;
  private final BroadcastReceiver actionBroadcastReceiver;
  private Player player;
  private int smallIconResourceId;
  private MediaSessionCompat.Token mediaSessionToken;
  private boolean z;
  private boolean B;
  private boolean C;
  private boolean A;
  private boolean y;

  private PlayerNotificationManager(Context context, int notificationId, String channelId,
      MediaDescriptionAdapter mediaDescriptionAdapter, CustomActionReceiver customActionReceiver) {
    this.context = context;
    this.notificationId = notificationId;
    this.channelId = channelId;
    this.mediaDescriptionAdapter = mediaDescriptionAdapter;
    this.customActionReceiver = customActionReceiver;
    this.customActions = customActionReceiver.createCustomActions(context, nextInstanceId++);
    this.actionBroadcastReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context receiverContext, Intent intent) {
        if (player != null && customActions.containsKey(intent.getAction())) {
          customActionReceiver.onCustomAction(player, intent.getAction(), intent);
          postNotification(null);
        }
      }
    };
  }

  /** The small icon. */
  public void x(int smallIconResourceId) {
    this.smallIconResourceId = smallIconResourceId;
  }

  public void z(boolean z) {
    this.z = z;
  }

  public void B(boolean B) {
    this.B = B;
  }

  public void C(boolean C) {
    this.C = C;
  }

  public void A(boolean A) {
    this.A = A;
  }

  public void y(boolean y) {
    this.y = y;
  }

  public void setMediaSessionToken(MediaSessionCompat.Token token) {
    this.mediaSessionToken = token;
  }

  /** Shows the notification for the player, or removes it when the player is null. */
  public void setPlayer(Player newPlayer) {
    // Unlike the library, which checks that it runs on the main thread and adds a listener to the
    // player so the notification follows each playback change, this stub posts only here, after a
    // custom action and when a late large icon arrives.
    if (player == null && newPlayer != null) {
      IntentFilter filter = new IntentFilter();
      for (String action : customActions.keySet()) {
        filter.addAction(action);
      }
      ContextCompat.registerReceiver(context, actionBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    } else if (player != null && newPlayer == null) {
      context.unregisterReceiver(actionBroadcastReceiver);
      NotificationManagerCompat.from(context).cancel(notificationId);
    }
    player = newPlayer;
    postNotification(null);
  }

  private void postNotification(Bitmap largeIcon) {
    if (player == null) {
      return;
    }
    if (largeIcon == null) {
      largeIcon = mediaDescriptionAdapter.getCurrentLargeIcon(player, new BitmapCallback(this));
    }
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
        .setSmallIcon(smallIconResourceId)
        .setContentTitle(mediaDescriptionAdapter.getCurrentContentTitle(player))
        .setContentText(mediaDescriptionAdapter.getCurrentContentText(player))
        .setContentIntent(mediaDescriptionAdapter.createCurrentContentIntent(player))
        .setLargeIcon(largeIcon)
        .setOnlyAlertOnce(true)
        .setStyle(new androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(mediaSessionToken));
    // Only the receiver's custom actions go on the notification; the library also adds its own
    // previous, play, pause and next actions and hands each posted notification to a notification
    // listener, which this stub lacks.
    for (String name : customActionReceiver.getCustomActions(player)) {
      NotificationCompat.Action action = customActions.get(name);
      if (action != null) {
        builder.addAction(action);
      }
    }
    // Posts at once on the calling thread, where the library posts through a handler message.
    NotificationManagerCompat.from(context).notify(notificationId, builder.build());
  }

  public interface MediaDescriptionAdapter {
    CharSequence getCurrentContentTitle(Player player);

    CharSequence getCurrentContentText(Player player);

    PendingIntent createCurrentContentIntent(Player player);

    /** Returns the icon now, or null and hands it to the callback later. */
    Bitmap getCurrentLargeIcon(Player player, BitmapCallback callback);
  }

  public interface CustomActionReceiver {
    Map<String, NotificationCompat.Action> createCustomActions(Context context, int instanceId);

    List<String> getCustomActions(Player player);

    void onCustomAction(Player player, String action, Intent intent);
  }

  /** Takes a large icon that arrives later and posts the notification again with it. */
  public static final class BitmapCallback {
    private final PlayerNotificationManager manager;

    private BitmapCallback(PlayerNotificationManager manager) {
      this.manager = manager;
    }

    public void onBitmap(Bitmap bitmap) {
      if (bitmap != null) {
        manager.postNotification(bitmap);
      }
    }
  }

  public static class Builder {
    private final Context context;
    private final int notificationId;
    private final String channelId;
    private MediaDescriptionAdapter mediaDescriptionAdapter;
    private CustomActionReceiver customActionReceiver;

    public Builder(Context context, int notificationId, String channelId) {
      this.context = context;
      this.notificationId = notificationId;
      this.channelId = channelId;
    }

    public Builder setMediaDescriptionAdapter(MediaDescriptionAdapter mediaDescriptionAdapter) {
      this.mediaDescriptionAdapter = mediaDescriptionAdapter;
      return this;
    }

    public Builder setCustomActionReceiver(CustomActionReceiver customActionReceiver) {
      this.customActionReceiver = customActionReceiver;
      return this;
    }

    public PlayerNotificationManager build() {
      return new PlayerNotificationManager(context, notificationId, channelId, mediaDescriptionAdapter, customActionReceiver);
    }
  }
}
