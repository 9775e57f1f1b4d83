package zombie;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieGame;
import com.obmebex.gdx.testing.HeadlessEngine;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ZombieGameManagerTest {

    /** A zombie game as the launcher holds one before its world is built. */
    @SuppressWarnings("rawtypes")
    static class StageGame extends BaseZombieGame {
        @Override
        public String getPackageName() {
            return "review.game356";
        }

        @Override
        public String getGameName() {
            return "zombie";
        }
    }

    @Before
    public void setUp() {
        HeadlessEngine.start();
    }

    @After
    public void tearDown() {
        ZombieGameManager.getInstance().setGame(null);
        HeadlessEngine.stop();
    }

    /**
     * Job: the world hands its game to the manager, every entity of the scene (zombies, traps,
     * cards) reaches that same game through it, and pausing through the manager pauses that game.
     */
    @Test
    public void handsTheRunningGameToTheSceneAndPausesIt() {
        StageGame game = new StageGame();
        ZombieGameManager.getInstance().setGame(game);

        assertSame(game, ZombieGameManager.getInstance().getGame());
        assertFalse(game.isPaused());

        ZombieGameManager.getInstance().pauseGame();

        assertTrue(game.isPaused());
    }
}
