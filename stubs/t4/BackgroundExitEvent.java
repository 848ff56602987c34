// Stand-in for the video view's event, posted when the app comes back from the background.
package t4;

public final class BackgroundExitEvent {
}
