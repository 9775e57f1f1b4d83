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
 * takes its target's scale (issue 61).
 */
public class PairingStageTest {

    private GameLauncher launcher;

    @Before
    public void setUp() {
        launcher = HeadlessEngine.start();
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
        DemoGame game = new DemoGame("home");
        launcher.startNewGame(game);
        HeadlessEngine.settle(launcher);
        DemoWorld world = game.getWorld();
        Entity first = new SpriteEntity(game.getAsset().getTextureRegion("ball"));
        Entity second = new SpriteEntity(game.getAsset().getTextureRegion("ball"));
        world.addEntity(first);
        world.addEntity(second);
        TwoSources stage = new TwoSources(first, second);
        List<Entity> hinted = new ArrayList<>();
        stage.setHintAction((source, target) -> {
            hinted.add(source);
            Action<?> wait = world.delayRun(() -> {
            }, 100f);
            return wait;
        });
        stage.start2(world, null);

        stage.onIdle();
        // the first source is dropped; its pairing is still to play
        stage.placeEntity(first, null, () -> {
        });
        stage.onIdle();

        assertEquals(2, hinted.size());
        assertSame(first, hinted.get(0));
        assertSame("the second source once the first is being placed", second, hinted.get(1));
    }

    @Test
    public void aPlacedSourceTakesItsTargetsScaleAndStaysOpaque() {
        DemoGame game = new DemoGame("home");
        launcher.startNewGame(game);
        HeadlessEngine.settle(launcher);
        DemoWorld world = game.getWorld();
        Entity source = new SpriteEntity(game.getAsset().getTextureRegion("ball"));
        Entity target = new SpriteEntity(game.getAsset().getTextureRegion("ball"));
        target.setScale(0.5f);
        world.addEntity(source);
        world.addEntity(target);
        TwoSources stage = new TwoSources(source, target);
        stage.start2(world, null);

        stage.placeEntity(source, target, () -> {
        });
        HeadlessEngine.frames(launcher, 10, 0.1f);

        assertEquals(0.5f, source.getScale(), 0.01f);
        assertEquals(1f, source.getAlpha(), 0.01f);
    }
}
