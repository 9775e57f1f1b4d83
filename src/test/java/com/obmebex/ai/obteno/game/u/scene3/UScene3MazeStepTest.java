package com.obmebex.ai.obteno.game.u.scene3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * u scene 3 (the block maze): Yangyang may step from the cell it stands on to a block
 * one step away in its row or column on the same layer, and anywhere else (another layer, or a
 * diagonal hop) only along a cell pair, a ladder, linked either way (MazeGame.isAdjacentTo, which
 * the block's press checks before the walk).
 */
public class UScene3MazeStepTest {

    private Object maze;

    @Before
    public void setUp() throws Exception {
        HeadlessEngine.start();
        UScene3World world = new UScene3World(new UScene3Asset(UScene3Game.getInstance()));
        Constructor<?> constructor = Class.forName(UScene3World.class.getName() + "$MazeGame")
                .getDeclaredConstructor(UScene3World.class);
        constructor.setAccessible(true);
        maze = constructor.newInstance(world);
        // where the walk starts, and two of the world's ladders from it (MazeGame.prepare)
        set("currentCell", cell(6, 4, 3));
        set("cellPairs", Arrays.asList(pair(cell(6, 3, 4), cell(6, 4, 3)), pair(cell(6, 4, 3), cell(8, 5, 3))));
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    private static Object cell(int column, int row, int layer) throws Exception {
        Constructor<?> constructor = Class.forName(UScene3World.class.getName() + "$GridCell")
                .getDeclaredConstructor(int.class, int.class, int.class);
        constructor.setAccessible(true);
        return constructor.newInstance(column, row, layer);
    }

    private static Object pair(Object from, Object to) throws Exception {
        Class<?> cellClass = from.getClass();
        Constructor<?> constructor = Class.forName(UScene3World.class.getName() + "$CellPair")
                .getDeclaredConstructor(cellClass, cellClass);
        constructor.setAccessible(true);
        return constructor.newInstance(from, to);
    }

    private void set(String name, Object value) throws Exception {
        Field field = maze.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(maze, value);
    }

    private boolean canStepTo(int column, int row, int layer) throws Exception {
        Object target = cell(column, row, layer);
        Method isAdjacentTo = maze.getClass().getDeclaredMethod("isAdjacentTo", target.getClass());
        isAdjacentTo.setAccessible(true);
        return (Boolean) isAdjacentTo.invoke(maze, target);
    }

    @Test
    public void onOneLayerOnlyTheNextCellInTheRowOrColumnIsAStep() throws Exception {
        assertTrue(canStepTo(6, 5, 3));
        assertTrue(canStepTo(6, 3, 3));
        assertTrue(canStepTo(5, 4, 3));
        assertTrue(canStepTo(7, 4, 3));
        assertFalse("two cells down the column", canStepTo(6, 6, 3));
        assertFalse("two cells along the row", canStepTo(8, 4, 3));
        assertFalse("a diagonal cell with no ladder", canStepTo(7, 5, 3));
    }

    @Test
    public void otherwiseOnlyALadderLinksTwoCellsAndItWorksBothWays() throws Exception {
        assertTrue("a ladder listed from the other end", canStepTo(6, 3, 4));
        assertTrue("a ladder to a cell off the row and column", canStepTo(8, 5, 3));
        assertFalse("the cell right above, with no ladder", canStepTo(6, 4, 4));
        assertFalse("a neighbouring cell one layer up", canStepTo(6, 5, 4));
    }
}
