// Stand-in for the splash-screen library: shows the app's launch_screen layout in a dialog over the
// activity and keeps the flag that tells whether the splash animation has finished.
package splash;

import android.app.Activity;
import android.app.Dialog;

public final class SplashScreen {
  private static Dialog splashDialog;
  private static boolean animationFinished;

  private SplashScreen() {
  }

  /** lottieId names the view in launch_screen that plays the animation. */
  public static void show(Activity activity, int lottieId) {
    // lottieId is ignored here, so nothing in this stub plays the animation.
    int layout = activity.getResources().getIdentifier("launch_screen", "layout", activity.getPackageName());
    splashDialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
    splashDialog.setContentView(layout);
    splashDialog.setCancelable(false);
    splashDialog.show();
  }

  public static void setAnimationFinished(boolean finished) {
    animationFinished = finished;
  }

  public static boolean isAnimationFinished() {
    return animationFinished;
  }
}
