// Stand-in for React Native, which cannot run here: only the members that this app calls.
// The host part: the listeners that modules register, the current activity, and the events that
// modules emit to JavaScript, kept in order.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactContext extends ContextWrapper {
  private final List<LifecycleEventListener> lifecycleEventListeners = new CopyOnWriteArrayList<>();
  private final List<ActivityEventListener> activityEventListeners = new CopyOnWriteArrayList<>();
  private final List<Map.Entry<String, Object>> emittedEvents = new CopyOnWriteArrayList<>();
  private final Activity currentActivity;

  public ReactContext(Context base, Activity currentActivity) {
    super(base);
    this.currentActivity = currentActivity;
  }

  /** Only the device event emitter is a JavaScript module here; what it emits is recorded. */
  public <T> T getJSModule(Class<T> jsModule) {
    // Unlike React Native, which returns a proxy that sends each call over the bridge to
    // JavaScript, this stub only appends each emit to emittedEvents; asking for any other module
    // class fails in the cast with a ClassCastException.
    DeviceEventManagerModule.RCTDeviceEventEmitter emitter =
        (eventName, data) -> emittedEvents.add(new AbstractMap.SimpleImmutableEntry<>(eventName, data));
    return jsModule.cast(emitter);
  }

  /** Each event that reached JavaScript, in order: its name and its data. */
  public List<Map.Entry<String, Object>> getEmittedEvents() {
    return emittedEvents;
  }

  public void addLifecycleEventListener(LifecycleEventListener listener) {
    lifecycleEventListeners.add(listener);
  }

  public void addActivityEventListener(ActivityEventListener listener) {
    activityEventListeners.add(listener);
  }

  public Activity getCurrentActivity() {
    return currentActivity;
  }

  public void startActivityForResult(Intent intent, int code, Bundle bundle) {
    currentActivity.startActivityForResult(intent, code, bundle);
  }

  public void onHostResume() {
    for (LifecycleEventListener listener : lifecycleEventListeners) {
      listener.onHostResume();
    }
  }

  public void onHostPause() {
    for (LifecycleEventListener listener : lifecycleEventListeners) {
      listener.onHostPause();
    }
  }

  public void onHostDestroy() {
    for (LifecycleEventListener listener : lifecycleEventListeners) {
      listener.onHostDestroy();
    }
  }

  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    for (ActivityEventListener listener : activityEventListeners) {
      listener.onActivityResult(activity, requestCode, resultCode, data);
    }
  }
}
