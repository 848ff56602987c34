// Stand-in for the video view's event, posted when the app goes to the background with its player.
package t4;

import R1.Player;

public final class BackgroundEnterEvent {
  private final Player player;

  public BackgroundEnterEvent(Player player) {
    this.player = player;
  }

  public Player getPlayer() {
    return player;
  }
}
