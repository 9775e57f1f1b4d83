package com.obmebex.ai.obteno.game.m.scene23;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * m scene 23 (split the magic path at its middle dots): a path dropped on a dot splits
 * only when that dot lies strictly between the path's two ends along level 1's chain of cells
 * (5,1), (3,2), (4,3), (1,5), (5,6), whichever way the path runs; an end or a cell off the chain
 * is a wrong drop (MScene23World.isOnPathBetween, which the drag's release checks).
 */
public class MScene23SplitPointTest {

    private MScene23World world;

    @Before
    public void setUp() throws Exception {
        HeadlessEngine.start();
        world = new MScene23World(new MScene23Asset(MScene23Game.getInstance()));
        // the grid and level 1's chain as onPrepare builds them
        Constructor<?> cell = Class.forName(MScene23World.class.getName() + "$GridCell").getDeclaredConstructor(int.class, int.class);
        cell.setAccessible(true);
        List<Object> cells = new ArrayList<>();
        for (int row = 1; row <= 5; row++) {
            for (int column = 1; column <= 6; column++) {
                cells.add(cell.newInstance(row, column));
            }
        }
        set("cells", cells);
        Method build = MScene23World.class.getDeclaredMethod("buildLevelConnections", int.class);
        build.setAccessible(true);
        set("connections", build.invoke(world, 1));
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    private void set(String name, Object value) throws Exception {
        Field field = MScene23World.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(world, value);
    }

    private Object at(int row, int column) throws Exception {
        Method findCellAt = MScene23World.class.getDeclaredMethod("findCellAt", int.class, int.class);
        findCellAt.setAccessible(true);
        return findCellAt.invoke(world, row, column);
    }

    private boolean splits(Object from, Object to, Object middle) throws Exception {
        Method isOnPathBetween = MScene23World.class.getDeclaredMethod("isOnPathBetween", from.getClass(), from.getClass(), from.getClass());
        isOnPathBetween.setAccessible(true);
        return (Boolean) isOnPathBetween.invoke(world, from, to, middle);
    }

    @Test
    public void aPathSplitsOnlyAtAChainCellStrictlyBetweenItsEnds() throws Exception {
        Object start = at(5, 1);
        Object end = at(5, 6);
        assertTrue(splits(start, end, at(3, 2)));
        assertTrue(splits(start, end, at(1, 5)));
        assertFalse("an end of the path", splits(start, end, start));
        assertFalse("a cell off the chain", splits(start, end, at(2, 2)));

        Object middle = at(4, 3);
        assertTrue("a path running back along the chain", splits(middle, start, at(3, 2)));
        assertFalse("a chain cell beyond the path's ends", splits(middle, start, at(1, 5)));
    }
}
