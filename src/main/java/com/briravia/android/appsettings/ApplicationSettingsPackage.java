/*
 * Registers ApplicationSettingsModule with React Native. Each createNativeModules call builds a
 * new module for the given context, so pending requests are never shared between contexts, and no
 * native view managers are added.
 */
package com.briravia.android.appsettings;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class ApplicationSettingsPackage implements ReactPackage {

  @Override

  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return Collections.singletonList(new ApplicationSettingsModule(reactContext));
  }

  @Override

  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }
}
