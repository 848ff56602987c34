// Stand-in for React Native, which cannot run here: only the members that this app calls.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;

public class ReactApplicationContext extends ReactContext {
  public ReactApplicationContext(Context context, Activity currentActivity) {
    super(context.getApplicationContext(), currentActivity);
  }
}
