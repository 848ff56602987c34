// Stand-in for React Native, which cannot run here: only the members that this app calls.
package com.facebook.react.bridge;

public interface ReadableMap {
  boolean hasKey(String name);

  /** Null when the key is missing. */
  String getString(String name);

  int getInt(String name);

  boolean getBoolean(String name);

  ReadableMap getMap(String name);
}
