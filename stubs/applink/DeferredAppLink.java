// Stand-in for the advertising SDK's deferred app link service, which can't be reached here: it
// answers "no link" (null) unless a test's own call has set a pending link, which it hands over once.
package applink;

import android.content.Context;
import android.net.Uri;

public final class DeferredAppLink {
  private static DeferredAppLink pendingLink;

  private final Uri targetUri;

  public DeferredAppLink(Uri targetUri) {
    this.targetUri = targetUri;
  }

  public Uri getTargetUri() {
    return targetUri;
  }

  public static void setPendingLink(DeferredAppLink link) {
    pendingLink = link;
  }

  public static void fetch(Context context, Callback callback) {
    DeferredAppLink link = pendingLink;
    pendingLink = null;
    callback.onFetched(link);
  }

  public interface Callback {
    void onFetched(DeferredAppLink appLink);
  }
}
