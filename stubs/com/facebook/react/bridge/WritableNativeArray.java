// Stand-in for React Native, which cannot run here: only the members that this app calls.
// A plain list keeps the values in the order they were pushed.
package com.facebook.react.bridge;

import java.util.ArrayList;

public class WritableNativeArray extends ArrayList<Object> implements WritableArray {
  @Override
  public void pushNull() {
    add(null);
  }

  @Override
  public void pushBoolean(boolean value) {
    add(value);
  }

  @Override
  public void pushDouble(double value) {
    add(value);
  }

  @Override
  public void pushInt(int value) {
    add(value);
  }

  @Override
  public void pushString(String value) {
    add(value);
  }

  @Override
  public void pushArray(ReadableArray array) {
    add(array);
  }

  @Override
  public void pushMap(ReadableMap map) {
    add(map);
  }
}
