/*
 * Checks DataTable end to end: a demo game's asset list loads a table the world looks up by name,
 * and tables built straight from JSON text are queried by column, row and key. Each test starts
 * the headless engine before it and stops it after, so every test gets a fresh launcher.
 */
package com.obmebex.gdx.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.testing.demo.DemoGame;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DataTableTest {

    private GameLauncher launcher;

    @Before
    public void setUp() {
        launcher = HeadlessEngine.start();
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    /** Job: a game's asset list loads its word table, and the world looks rows up by column. */
    @Test
    public void aGameLoadsItsTableAndFindsRowsByColumn() {
        DemoGame game = new DemoGame("words");
        launcher.startNewGame(game);
        HeadlessEngine.settle(launcher);
        JadeAsset asset = game.getWorld().getAsset();
        DataTable words = asset.getDataTable("words");

        assertEquals(List.of("word", "letter", "stars"), words.getColumns());
        assertEquals("ball", words.findRow("letter", "b").getString("word"));
        assertEquals(List.of("apple", "ball", "bear"), words.getColumnValues("word"));
        // getRowByKey gives null until buildIndex names a key column; once the table is indexed on
        // "word", "bear" resolves to its row, whose stars cell reads as 1.
        assertNull(words.getRowByKey("bear"));
        words.buildIndex("word");
        assertEquals(1, words.getRowByKey("bear").getInt("stars"));
        assertNull(asset.getDataTable("missing"));
    }

    @Test
    public void unknownColumnsGiveNullsAndBrokenTextGivesAnEmptyReportedTable() {
        DataTable table = new DataTable("[{\"a\": \"1\", \"b\": \"true\"}]");
        // A column that no row has still yields one entry per row, all null: here one row, so a
        // one-element list holding null rather than an empty list.
        assertEquals(Arrays.asList((String) null), table.getColumnValues("c"));
        assertNull(table.findRow("c", "1"));
        assertTrue(table.getRow(0).getBoolean("b"));

        // The shared error list is cleared first so that the count below is exactly the one report
        // the truncated JSON produces.
        HeadlessEngine.errors.clear();
        DataTable broken = new DataTable("[{\"a\": ");
        assertEquals(0, broken.getRows().size());
        assertEquals(1, HeadlessEngine.errors.size());
    }

    /** A row's cells are found by their column's name, whatever order the row lists them in. */
    @Test
    public void aRowListingItsColumnsInAnotherOrderKeepsEachValueInItsColumn() {
        DataTable table = new DataTable("[{\"word\": \"apple\", \"letter\": \"a\"}, {\"letter\": \"b\", \"word\": \"ball\"}]");
        assertEquals(List.of("apple", "ball"), table.getColumnValues("word"));
        assertEquals("ball", table.findRow("letter", "b").getString("word"));
    }
}
