// Stand-in for React Native, which cannot run here: only the members that this app calls.
// The new architecture (Fabric) is not part of this stand-in.
package com.facebook.react.defaults;

public final class DefaultNewArchitectureEntryPoint {
  /**
   * Always false here, unlike React Native, where loading the new architecture sets it.
   */
  public static final boolean fabricEnabled = false;

  private DefaultNewArchitectureEntryPoint() {
  }
}
