// Stand-in for the deep-link attribution service, which can't be reached here: it keeps the link of
// the current session so that the app's calls are visible.
package io.branch.rnbranch;

import android.app.Activity;
import android.net.Uri;

public final class RNBranchModule {
  private static Uri sessionUri;

  private RNBranchModule() {
  }

  public static void initSession(Uri uri, Activity activity) {
    // Only stores the link; the activity is ignored and no session starts.
    sessionUri = uri;
  }

  /** Starts the session again from the activity's current intent. */
  public static void reInitSession(Activity activity) {
    sessionUri = activity.getIntent().getData();
  }

  public static Uri getSessionUri() {
    return sessionUri;
  }
}
