/*
 * Process-wide holder of the current BaseZombieGame: getInstance lazily creates one shared
 * manager, setGame stores the game, and pauseGame forwards to it, throwing NullPointerException if
 * no game has been set.
 */
package zombie;

import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieGame;

/**
 * 僵尸游戏管理器
 *
 */
public class ZombieGameManager {

    private static ZombieGameManager instance;

    public static ZombieGameManager getInstance() {
        if (instance == null) {
            instance = new ZombieGameManager();
        }

        return instance;
    }

    private BaseZombieGame game;

    public BaseZombieGame getGame() {
        return game;
    }

    public void setGame(BaseZombieGame value) {
        game = value;
    }

    public void pauseGame() {
        game.pause();
    }

}
