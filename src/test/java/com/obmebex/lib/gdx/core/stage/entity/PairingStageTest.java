/*
 * Tests the order in which PairingStage hints at sources and how a placed source ends up. setUp
 * starts a headless demo game and adds two ball sprites to its world, and each test starts a
 * TwoSources stage over them. The first test calls onIdle and placeEntity directly without
 * stepping frames, so a placement is still in progress when the second hint is chosen. The second
 * test steps frames so the placement can play out before scale and alpha are read.
 */
package com.obmebex.lib.gdx.core.stage.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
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

/**
 * The hint shows the first source that is neither paired nor still being placed; a placed source
 * takes its target's scale.
 */
public class PairingStageTest {

    private GameLauncher launcher;
    private DemoWorld world;
    /** Two balls in the world. */
    private Entity first;
    private Entity second;

    @Before
    public void setUp() {
        launcher = HeadlessEngine.start();
        DemoGame game = new DemoGame("home");
        launcher.startNewGame(game);
        HeadlessEngine.settle(launcher);
        world = game.getWorld();
        first = new SpriteEntity(game.getAsset().getTextureRegion("ball"));
        second = new SpriteEntity(game.getAsset().getTextureRegion("ball"));
        world.addEntity(first);
        world.addEntity(second);
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    /** Two sources, each paired as soon as it is dropped anywhere. */
    static class TwoSources extends PairingStage<Entity, Entity> {
        final Entity first;
        final Entity second;

        TwoSources(Entity first, Entity second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public void startLevel() {
            setEntities(Arrays.asList(first, second), new EmptyMatcher());
        }
    }

    @Test
    public void theHintSkipsASourceThatIsBeingPlaced() {
        TwoSources stage = new TwoSources(first, second);
        List<Entity> hinted = new ArrayList<>();
        // The hint callback has to return an Action; a delayed empty run from the world serves,
        // while the list records which source each call was given.
        stage.setHintAction((source, target) -> {
            hinted.add(source);
            Action<?> wait = world.delayRun(() -> {
            }, 100f);
            return wait;
        });
        stage.start(world, null);

        // With nothing paired or being placed yet, this first hint goes to the first source.
        stage.onIdle();
        // the first source is dropped; its pairing is still to play
        stage.placeEntity(first, null, () -> {
        });
        // No frames have run since placeEntity, so the first source is still being placed when
        // this hint is chosen.
        stage.onIdle();

        assertEquals(2, hinted.size());
        assertSame(first, hinted.get(0));
        assertSame("the second source once the first is being placed", second, hinted.get(1));
    }

    @Test
    public void aPlacedSourceTakesItsTargetsScaleAndStaysOpaque() {
        // The target's scale is set before the stage starts so the placement has a value other
        // than 1 to copy.
        second.setScale(0.5f);
        TwoSources stage = new TwoSources(first, second);
        stage.start(world, null);

        stage.placeEntity(first, second, () -> {
        });
        // One second of frames lets the placement finish before scale and alpha are read.
        HeadlessEngine.frames(launcher, 10, 0.1f);

        assertEquals(0.5f, first.getScale(), 0.01f);
        assertEquals(1f, first.getAlpha(), 0.01f);
    }
}
