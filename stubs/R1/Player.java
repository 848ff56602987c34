// Stand-in for the media player library's player.
package R1;

public interface Player {
  /** Whether the player is playing. */
  boolean K();
}
