package com.obmebex.ai.obteno.game.x.scene15;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * x scene 15 (post each envelope into its own slot): the envelopes are reshuffled until
 * none starts on its own place, so an order passes only when every place changed
 * (XScene15World.isDerangement, the test of onPrepare's reshuffle loop).
 */
public class XScene15StartOrderTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void aStartOrderPassesOnlyWhenNoEnvelopeKeepsItsPlace() throws Exception {
        HeadlessEngine.start();
        XScene15World world = new XScene15World(new XScene15Asset(XScene15Game.getInstance()));
        Method isDerangement = XScene15World.class.getDeclaredMethod("isDerangement", List.class, List.class);
        isDerangement.setAccessible(true);
        List<Integer> places = Arrays.asList(0, 1, 2, 3, 4, 5);

        assertTrue((Boolean) isDerangement.invoke(world, places, Arrays.asList(1, 0, 3, 2, 5, 4)));
        assertTrue((Boolean) isDerangement.invoke(world, places, Arrays.asList(5, 0, 1, 2, 3, 4)));
        assertFalse("the first envelope stays", (Boolean) isDerangement.invoke(world, places, Arrays.asList(0, 2, 1, 4, 5, 3)));
        assertFalse("only the last envelope stays", (Boolean) isDerangement.invoke(world, places, Arrays.asList(1, 0, 3, 4, 2, 5)));
        assertFalse("the unshuffled order", (Boolean) isDerangement.invoke(world, places, places));
    }
}
