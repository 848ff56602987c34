// Stand-in for React Native, which cannot run here: only the members that this app calls.
package com.facebook.react.bridge;

public interface Promise {
  void resolve(Object value);

  void reject(Throwable throwable);

  void reject(String code, Throwable throwable);

  void reject(String code, String message);
}
