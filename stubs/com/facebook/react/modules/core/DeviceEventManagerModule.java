// Stand-in for React Native, which cannot run here: only the members that this app calls.
package com.facebook.react.modules.core;

public final class DeviceEventManagerModule {
  private DeviceEventManagerModule() {
  }

  /** The JavaScript side's event emitter: each emitted event reaches JavaScript's listeners. */
  public interface RCTDeviceEventEmitter {
    void emit(String eventName, Object data);
  }
}
