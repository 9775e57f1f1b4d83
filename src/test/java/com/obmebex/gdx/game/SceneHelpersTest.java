/*
 * Checks three scene helpers on a headless world: a Layer's scroll offset read from its camera,
 * ShakeEffect's sideways swing of an entity, and AudioGroup's start tasks. tearDown clears
 * EffectManager's singleton before stopping the engine, so effects started in one test are not
 * left for the next.
 */
package com.obmebex.gdx.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.tween.effect.EffectManager;
import com.obmebex.gdx.tween.effect.library.ShakeEffect;
import com.obmebex.gdx.widget.Layer;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SceneHelpersTest {

    private JadeWorld world;
    private final List<String> log = new ArrayList<>();

    @Before
    public void setUp() {
        HeadlessEngine.start();
        world = HeadlessEngine.newWorld("helpers");
    }

    @After
    public void tearDown() {
        EffectManager.getInstance().clear();
        HeadlessEngine.stop();
    }

    /** A layer's scroll offset is the lower-left corner of what its camera shows. */
    @Test
    public void scrollOffsetIsTheViewsLowerLeftCorner() {
        OrthographicCamera camera = new OrthographicCamera();
        // setToOrtho centres a 1280 by 720 camera on (640, 360), so the lower-left corner starts
        // at (0, 0); moving the camera by (300, -40) moves that corner by the same amount.
        camera.setToOrtho(false, 1280, 720);
        Layer layer = new Layer(new FitViewport(1280, 720, camera));
        assertEquals(new Vector2(0, 0), layer.getScrollOffset());
        camera.position.add(300, -40, 0);
        assertEquals(new Vector2(300, -40), layer.getScrollOffset());
    }

    /** A shake swings the entity left then right of where it stands and ends there, then its task runs. */
    @Test
    public void aShakeSwingsSidewaysAndEndsInPlace() {
        Entity card = new Entity(100, 50, 40, 40);
        world.addEntity(card);
        ShakeEffect.shake(card).setTask(() -> log.add("done"));
        float lowest = 100f;
        float highest = 100f;
        // Thirty frames of 0.025 s cover 0.75 s; the loop keeps the smallest and largest x seen,
        // which must reach 100 minus and plus SHAKE_AMPLITUDE within 0.5, and the shake must be
        // over by the end since its task has to have run.
        for (int frame = 0; frame < 30; frame++) {
            world.update(0.025f);
            lowest = Math.min(lowest, card.getX());
            highest = Math.max(highest, card.getX());
        }
        assertEquals(100f - ShakeEffect.SHAKE_AMPLITUDE, lowest, 0.5f);
        assertEquals(100f + ShakeEffect.SHAKE_AMPLITUDE, highest, 0.5f);
        assertEquals(100f, card.getX(), 1e-3f);
        assertEquals(50f, card.getY(), 1e-3f);
        assertEquals(List.of("done"), log);
    }

    /** A start task waits for the group to start; on a started group it runs at once. */
    @Test
    public void aStartTaskRunsWhenTheGroupStarts() {
        AudioGroup group = new AudioGroup().onStart(() -> log.add("first"));
        assertTrue(log.isEmpty());
        group.startIn(world);
        assertEquals(List.of("first"), log);
        group.onStart(() -> log.add("second"));
        assertEquals(List.of("first", "second"), log);
    }
}
