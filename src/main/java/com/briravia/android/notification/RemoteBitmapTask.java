/*
 * Downloads an image from a URL on a background thread and hands the decoded bitmap to a
 * notification bitmap callback, substituting the bundled default cover when the download or
 * decoding yields nothing.
 */
package com.briravia.android.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

import com.briravia.android.R;

import i3.PlayerNotificationManager;

import java.io.InputStream;
import java.net.URL;

public class RemoteBitmapTask extends AsyncTask<String, Void, Bitmap> {

  private Exception exception;
  private PlayerNotificationManager.BitmapCallback callback;
  private Context context;

  @Override
  protected Bitmap doInBackground(String... imageUris) {
    try {
      // Only the first URI is used; a malformed URL, network failure or stream error is caught
      // below and becomes a null result.
      URL url = new URL(imageUris[0]);
      try (InputStream stream = url.openConnection().getInputStream()) {
        return BitmapFactory.decodeStream(stream);
      }
    } catch (Exception e) {
      exception = e;
      return null;
    }
  }

  @Override
  protected void onPostExecute(Bitmap bitmap) {
    if (bitmap != null) {
      callback.onBitmap(bitmap);
    } else {
      // BitmapFactory also returns null for undecodable data, so the callback gets the default
      // cover both on errors and on unreadable images.
      callback.onBitmap(getDefaultCover());
    }
  }

  public RemoteBitmapTask(Context context, PlayerNotificationManager.BitmapCallback callback) {
    this.context = context;
    this.callback = callback;
  }

  private Bitmap getBitmap(Context context, int drawableId) {
    BitmapDrawable drawable = (BitmapDrawable) context.getResources().getDrawable(drawableId);
    return drawable.getBitmap();
  }

  public Bitmap getDefaultCover() {
    return getBitmap(context, R.drawable.cover);
  }
}
