// Stand-in for React Native, which cannot run here: only the members that this app calls.
package com.facebook.react.bridge;

public interface ReadableArray {
}
