// Stand-in for the media player library's drawables: the pause and play icons.
package i3;

public final class y_2 {
  /**
   * Platform icons here, not the library's own drawables.
   */
  public static final int f = android.R.drawable.ic_media_pause;
  public static final int g = android.R.drawable.ic_media_play;

  private y_2() {
  }
}
