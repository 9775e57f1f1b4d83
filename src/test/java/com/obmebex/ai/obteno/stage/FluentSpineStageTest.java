/*
 * Starts a demo game, then starts an anonymous FluentSpineStage that records each hook in a list,
 * and checks the order of prepare, onFinish and the finish callback. No frames run after start, so
 * all three entries are already there when start returns.
 */
package com.obmebex.ai.obteno.stage;

import static org.junit.Assert.assertEquals;

import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.testing.demo.DemoGame;
import com.obmebex.gdx.testing.demo.DemoWorld;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** onFinish runs once, when the cutscene reaches its end, before the stage finishes. */
public class FluentSpineStageTest {

    private GameLauncher launcher;

    @Before
    public void setUp() {
        // The launcher is kept for starting the demo game.
        launcher = HeadlessEngine.start();
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void onFinishRunsAtTheEndBeforeTheStageFinishes() {
        DemoGame game = new DemoGame("home");
        launcher.startNewGame(game);
        // settle lets the launched game set up its world before getWorld reads it.
        HeadlessEngine.settle(launcher);
        DemoWorld world = game.getWorld();
        List<String> calls = new ArrayList<>();
        FluentSpineStage stage = new FluentSpineStage() {
            @Override
            public void prepare() {
                calls.add("prepare");
            }

            @Override
            public void onFinish() {
                calls.add("onFinish");
            }
        };
        // a skipped cutscene jumps straight to its end
        stage.withName("cutscene_1").withLooping();

        // The callback given to start adds "finished", which must come last.
        stage.start(world, () -> calls.add("finished"));

        assertEquals(Arrays.asList("prepare", "onFinish", "finished"), calls);
    }
}
