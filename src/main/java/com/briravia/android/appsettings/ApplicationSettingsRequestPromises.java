/*
 * Holds a React Native promise together with the integer request code it was created for;
 * getRequestCode exposes the code, and resolve and reject forward straight to the promise.
 */
package com.briravia.android.appsettings;

import com.facebook.react.bridge.Promise;

public class ApplicationSettingsRequestPromises {
  private final Promise promise;

  private final int requestCode;

  public ApplicationSettingsRequestPromises(Promise promise, int requestCode) {
    this.promise = promise;
    this.requestCode = requestCode;
  }

  public int getRequestCode() { return this.requestCode; }

  public void reject(String code, String message) {
    promise.reject(code, message);
  }

  public void resolve(Object object) {
    promise.resolve(object);
  }
}
