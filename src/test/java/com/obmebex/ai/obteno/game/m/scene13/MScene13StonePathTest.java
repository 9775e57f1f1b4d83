package com.obmebex.ai.obteno.game.m.scene13;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * m.scene13's finish trail (MScene13World.YangyangController.extendStonePath, which the finish
 * posts with the trail's first point at yangyang): a trail that walks into a dead end, where every
 * step crosses an obstacle or goes back onto the trail, stops there.
 */
public class MScene13StonePathTest {

    private Object stage;

    /** An obstacle: the box from (x1, y1) to (x2, y2). */
    private static Polygon box(float x1, float y1, float x2, float y2) {
        return new Polygon(new float[] {x1, y1, x2, y1, x2, y2, x1, y2});
    }

    @Before
    public void setUp() throws Exception {
        HeadlessEngine.start();
        MScene13World world = new MScene13World(new MScene13Asset(MScene13Game.getInstance()));
        // a pocket open to the left: walls above, below and at its right end, toward the finish
        set(world, "obstacles", new ArrayList<>(Arrays.asList(
                box(-200, 18, 14, 22), box(-200, -22, 14, -18), box(10, -60, 14, 60))));
        stage = SceneRuleReach.inner(world, "YangyangController");
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void aTrailInADeadEndStopsThere() throws Exception {
        List<Vector2> trail = new ArrayList<>();
        trail.add(new Vector2(-100, 0));
        call(stage, "extendStonePath", trail, new Vector2(1000, 0));
        assertEquals(Arrays.asList(new Vector2(-100, 0), new Vector2(-60, 0), new Vector2(-20, 0)), trail);
    }
}
