// Stand-in for React Native, which cannot run here: only the members that this app calls.
package com.facebook.react.defaults;

import android.app.Activity;

import com.facebook.react.ReactActivityDelegate;

public class DefaultReactActivityDelegate extends ReactActivityDelegate {
  public DefaultReactActivityDelegate(Activity activity, String mainComponentName, boolean fabricEnabled) {
    // Ignores fabricEnabled, which React Native uses to turn on Fabric.
    super(activity, mainComponentName);
  }
}
