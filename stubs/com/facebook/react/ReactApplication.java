// Stand-in for React Native, which cannot run here: only the members that this app calls.
// The application hands the host the packages whose native modules it creates.
package com.facebook.react;

import java.util.List;

public interface ReactApplication {
  /**
   * React Native's ReactApplication has no getPackages; its ReactNativeHost gives the packages.
   */
  List<ReactPackage> getPackages();
}
