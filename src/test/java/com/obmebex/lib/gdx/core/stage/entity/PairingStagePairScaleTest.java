package com.obmebex.lib.gdx.core.stage.entity;

import static org.junit.Assert.assertEquals;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.testing.demo.DemoGame;
import com.obmebex.gdx.testing.demo.DemoWorld;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** A placed source takes its target's scale (issue 61). */
public class PairingStagePairScaleTest {

    private GameLauncher launcher;

    @Before
    public void setUp() {
        launcher = HeadlessEngine.start();
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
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
        PairingStage<Entity, Entity> stage = new PairingStage<Entity, Entity>() {
            @Override
            public void startLevel() {
                setEntities(Arrays.asList(source), new EmptyMatcher());
            }
        };
        stage.start2(world, null);

        stage.placeEntity(source, target, () -> {
        });
        HeadlessEngine.frames(launcher, 10, 0.1f);

        assertEquals(0.5f, source.getScale(), 0.01f);
        assertEquals(1f, source.getAlpha(), 0.01f);
    }
}
