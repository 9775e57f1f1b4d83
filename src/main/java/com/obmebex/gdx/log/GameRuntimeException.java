package com.obmebex.gdx.log;

import com.obmebex.gdx.jade.JadeGame;

/**
 * Wraps a failure thrown while running a game, so that the launcher can tell which game it came
 * from. The original failure is the cause.
 */
public class GameRuntimeException extends AppRuntimeException {

    private final transient JadeGame game;

    public GameRuntimeException(JadeGame game, Throwable cause) {
        super("game failed, game:" + game, cause);
        this.game = game;
    }

    /**
     * The game that threw; may be null when the failing task had no game.
     */
    public JadeGame getGame() {
        return game;
    }
}
