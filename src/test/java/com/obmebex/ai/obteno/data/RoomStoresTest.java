/*
 * Checks the sticker room's two stores against the local database: diamonds earned per finished
 * item, and the furniture bought in each room. setUp writes a furniture table under an internal
 * folder and builds the database fixture on a separate local folder over it. It then loads the
 * asset lookup, and tearDown stops the fixture. Each test writes, restarts the fixture, and reads
 * back through the same AppGlobals store.
 */
package com.obmebex.ai.obteno.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The sticker room's stores: diamonds earned once per item and spent, furniture kept. */
public class RoomStoresTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private LocalDatabaseFixture db;

    @Before
    public void setUp() throws Exception {
        // The furniture table the app ships (aiphonics/furniture.json), two pieces of room1
        File internal = folder.newFolder("internal");
        File table = new File(internal, "aiphonics/furniture.json");
        table.getParentFile().mkdirs();
        // room1 has two pieces, sofa then bed, and room2 has one desk, so the tests can check
        // per-room filtering, order and that a purchase stays in its room.
        Files.write(table.toPath(), ("[{\"Room\": \"room1\", \"Id\": \"room1_13_sofa\", \"Name\": \"sofa\"},"
                + " {\"Room\": \"room1\", \"Id\": \"room1_9_bed\", \"Name\": \"bed\"},"
                + " {\"Room\": \"room2\", \"Id\": \"room2_1_desk\", \"Name\": \"desk\"}]").getBytes(StandardCharsets.UTF_8));
        db = new LocalDatabaseFixture(folder.newFolder("local"), internal);
        AppGlobals.assetLookup.load();
    }

    @After
    public void tearDown() throws Exception {
        db.stop();
    }

    @Test
    public void eachFinishedItemEarnsOneDiamondOnceAndSpendingIsKept() throws Exception {
        RoomProfileStore rooms = AppGlobals.roomProfileStore;
        rooms.addCompletedItem("a", "chapter1");
        // The repeated chapter1 must earn nothing, leaving 2 distinct items.
        rooms.addCompletedItem("a", "chapter1");
        rooms.addCompletedItem("a", "chapter2");
        rooms.incrementVisitCount();
        db.restart();

        RoomProfile profile = rooms.getOrCreateRoomProfile();
        assertEquals(2, profile.getTotalDiamond());
        // Two distinct items give 2 diamonds in total, and the single visit counted shows as 1
        // consumed.
        assertEquals(1, profile.getConsumedDiamond());
        assertTrue(rooms.hasCompletedItem("a", "chapter2"));
        assertFalse(rooms.hasCompletedItem("a", "chapter3"));
    }

    @Test
    public void aBoughtPieceOfFurnitureIsReadBackAndTheOthersStayUnbought() throws Exception {
        RoomInfoStore store = AppGlobals.roomInfoStore;
        RoomInfo room = store.getOrCreateRoomInfo("room1");
        assertEquals(2, room.getFurnitures().size());
        // A room first read has both pieces unbought.
        assertFalse(room.getFurnitures().get(0).isPurchased() || room.getFurnitures().get(1).isPurchased());
        // The purchase is made on a second read of the room, and only the saved object is expected
        // to change the store.
        RoomInfo again = store.getOrCreateRoomInfo("room1");
        again.getFurnitures().get(0).setPurchased(true);
        store.saveRoomInfo(again);
        db.restart();

        RoomInfo read = store.getOrCreateRoomInfo("room1");
        assertEquals(2, read.getFurnitures().size());
        // Index 0 is still the sofa, as in the table, and it alone is bought.
        assertEquals("room1_13_sofa", read.getFurnitures().get(0).getId());
        assertTrue(read.getFurnitures().get(0).isPurchased());
        assertFalse(read.getFurnitures().get(1).isPurchased());
        // The room1 purchase leaves room2's desk unbought.
        assertFalse(store.getOrCreateRoomInfo("room2").getFurnitures().get(0).isPurchased());
    }
}
