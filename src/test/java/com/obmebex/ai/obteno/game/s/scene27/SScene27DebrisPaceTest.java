/*
 * Tests DebrisGame's pacing rules directly. Before each test a new DebrisGame is built on a fresh
 * world through its inner-class constructor. Its private methods are then invoked by reflection
 * with int arguments. isScoreReached is checked after writing the private fallenCount field.
 */
package com.obmebex.ai.obteno.game.s.scene27;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * s scene 27 (debris falls up past Yangyang): the more pieces have left through the
 * top, the more come at once and the sooner (DebrisGame.getDebrisCount and getSpawnDelay, read by
 * scheduleSpawn), and the game moves on only once more than 30 have been counted
 * (DebrisGame.isScoreReached, the trigger of onRightAnswer).
 */
public class SScene27DebrisPaceTest {

    private Object debrisGame;

    @Before
    public void setUp() throws Exception {
        HeadlessEngine.start();
        SScene27World world = new SScene27World(new SScene27Asset(SScene27Game.getInstance()));
        Constructor<?> constructor = Class.forName(SScene27World.class.getName() + "$DebrisGame")
                .getDeclaredConstructor(SScene27World.class);
        constructor.setAccessible(true);
        debrisGame = constructor.newInstance(world);
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    /**
     * Every argument is looked up as an int parameter, so the helper reaches only methods whose
     * parameters are all int. With no arguments it finds a no-argument method such as
     * isScoreReached, and invoke unboxes the Integer arguments.
     */
    private Object call(String name, Object... arguments) throws Exception {
        Class<?>[] types = new Class<?>[arguments.length];
        for (int i = 0; i < arguments.length; i++) {
            types[i] = int.class;
        }
        Method method = debrisGame.getClass().getDeclaredMethod(name, types);
        method.setAccessible(true);
        return method.invoke(debrisGame, arguments);
    }

    @Test
    public void burstsGrowAndComeSoonerAsPiecesAreCounted() throws Exception {
        assertEquals(1, call("getDebrisCount", 0));
        assertEquals(1, call("getDebrisCount", 1));
        assertEquals(2, call("getDebrisCount", 2));

        // A delta of 0 needs the returned float to equal each literal exactly: 3 gives 2, 4 to 7
        // give 1.6, and 8 gives 1.2.
        assertEquals(2f, (Float) call("getSpawnDelay", 3), 0f);
        assertEquals(1.6f, (Float) call("getSpawnDelay", 4), 0f);
        assertEquals(1.6f, (Float) call("getSpawnDelay", 7), 0f);
        assertEquals(1.2f, (Float) call("getSpawnDelay", 8), 0f);
    }

    @Test
    public void theGameEndsOnlyPastThirtyCountedPieces() throws Exception {
        Field fallenCount = debrisGame.getClass().getDeclaredField("fallenCount");
        fallenCount.setAccessible(true);

        // 30 is not enough and 31 is, so the bound is strictly above 30.
        fallenCount.setInt(debrisGame, 30);
        assertFalse((Boolean) call("isScoreReached"));
        fallenCount.setInt(debrisGame, 31);
        assertTrue((Boolean) call("isScoreReached"));
    }
}
