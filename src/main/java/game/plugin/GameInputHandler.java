/*
 * Abstract base for key handlers bound to one JadeGame, which subclasses reach through getGame.
 */
package game.plugin;

import com.obmebex.gdx.jade.JadeGame;

public abstract class GameInputHandler {

    private JadeGame game;

    public GameInputHandler(JadeGame game) {
        super();
        this.game = game;
    }

    public abstract boolean handleKey(int key);

    public JadeGame getGame() {
        return game;
    }

}
