package com.obmebex.ai.obteno.game.l.scene29;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.util.ShuffleBag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * l.scene29's disc rule (LScene29World): a tap is judged by the colour of the slice the
 * pointer stands in, the disc angle giving the slice (findSector: 0-137.5 yellow, to 180.5 purple,
 * to 219.5 green, to 270.5 purple, to 360 green; each start inclusive) and the slice its colour
 * (colorOfSector); after a hit the next colour asked for (DiscMatchSequence.pickNextTarget) is
 * never the one just hit.
 */
public class LScene29DiscRulesTest {

    private LScene29World world;

    @Before
    public void setUp() {
        HeadlessEngine.start();
        world = new LScene29World(new LScene29Asset(new LScene29Game()));
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    private String colourAt(float angle) throws Exception {
        int sector = call(world, "findSector", angle);
        return ((Enum<?>) call(world, "colorOfSector", sector)).name();
    }

    @Test
    public void theAngleGivesTheSliceAndTheSliceItsColour() throws Exception {
        float[] angles = {0f, 137.4f, 137.5f, 180.4f, 180.5f, 219.4f, 219.5f, 270.4f, 270.5f, 359.9f};
        int[] sectors = {1, 1, 2, 2, 3, 3, 4, 4, 5, 5};
        String[] colours = {"YELLOW", "YELLOW", "PURPLE", "PURPLE", "GREEN", "GREEN", "PURPLE", "PURPLE", "GREEN", "GREEN"};
        for (int i = 0; i < angles.length; i++) {
            assertEquals("slice at " + angles[i], sectors[i], (int) call(world, "findSector", angles[i]));
            assertEquals("colour at " + angles[i], colours[i], colourAt(angles[i]));
        }
        assertEquals("past the circle there is no slice", -1, (int) call(world, "findSector", 360f));
        assertEquals("below it neither", -1, (int) call(world, "findSector", -0.1f));
    }

    @Test
    public void theNextColourAskedForIsNeverTheOneJustHit() throws Exception {
        Object stage = SceneRuleReach.inner(world, "DiscMatchSequence");
        @SuppressWarnings({"unchecked", "rawtypes"})
        Class<Enum> colour = (Class<Enum>) Class.forName(LScene29World.class.getName() + "$ColorType");
        for (Enum<?> hit : colour.getEnumConstants()) {
            // a bag that draws the colour just hit twice before another one
            Enum<?> other = colour.getEnumConstants()[(hit.ordinal() + 1) % 3];
            java.util.Iterator<Enum<?>> draws = java.util.Arrays.<Enum<?>>asList(hit, hit, other).iterator();
            set(stage, "colorQueue", new ShuffleBag<Enum<?>>(hit) {
                @Override
                public Enum<?> next() {
                    return draws.next();
                }
            });
            set(stage, "targetColor", hit);
            Object next = call(stage, "pickNextTarget");
            assertNotEquals("after " + hit, hit, next);
            assertEquals("the bag's first other colour after " + hit, other, next);
        }
    }
}
