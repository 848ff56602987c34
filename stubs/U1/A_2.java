// Stand-in for the media player library's notification utility.
package U1;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public final class A_2 {
  private A_2() {
  }

  /** Creates the notification channel, its name and description taken from string resources. */
  public static void a(Context context, String channelId, int nameResourceId, int descriptionResourceId, int importance) {
    NotificationChannel channel = new NotificationChannel(channelId, context.getString(nameResourceId), importance);
    channel.setDescription(context.getString(descriptionResourceId));
    context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
  }
}
