// Stand-in for React Native, which cannot run here: only the members that this app calls.
// The host part: it makes the React context with the activity as current activity, creates the
// native modules of the application's packages, initialises them, and invalidates them at the end.
package com.facebook.react;

import android.app.Activity;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReactActivityDelegate {
  private final Activity activity;
  private final String mainComponentName;
  private final Map<String, NativeModule> nativeModules = new LinkedHashMap<>();
  private ReactApplicationContext reactContext;

  public ReactActivityDelegate(Activity activity, String mainComponentName) {
    this.activity = activity;
    this.mainComponentName = mainComponentName;
  }

  public String getMainComponentName() {
    return mainComponentName;
  }

  public ReactApplicationContext getReactContext() {
    return reactContext;
  }

  /** The module that JavaScript reaches under this name, or null. */
  public NativeModule getNativeModule(String name) {
    return nativeModules.get(name);
  }

  public Map<String, NativeModule> getNativeModules() {
    return nativeModules;
  }

  void onCreate() {
    reactContext = new ReactApplicationContext(activity, activity);
    for (ReactPackage reactPackage : ((ReactApplication) activity.getApplication()).getPackages()) {
      for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
        nativeModules.put(module.getName(), module);
      }
    }
    for (NativeModule module : nativeModules.values()) {
      module.initialize();
    }
  }

  /**
   * This stub invalidates every module whenever the activity is destroyed, unlike React Native,
   * where the host keeps the instance and its modules past the activity.
   */
  void onDestroy() {
    reactContext.onHostDestroy();
    for (NativeModule module : nativeModules.values()) {
      module.invalidate();
    }
  }
}
