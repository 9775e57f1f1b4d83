/*
 * Checks that the profile, tutorial and sticker room stores reached through AppGlobals keep what
 * they write in the local database. Each test gets its own temporary folder, holding a small
 * furniture table under assets and a database fixture over a separate local folder, and tearDown
 * stops that fixture. Most tests write, call db.restart(), and only then read, so every assertion
 * checks data that came back from the database after it was closed and reopened.
 */
package com.obmebex.ai.obteno.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.gdx.plugin.Plugins;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The first-run profile, the tutorials and the sticker room's diamonds, kept in the database. */
public class ProfileStoresTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private LocalDatabaseFixture db;

    @Before
    public void setUp() throws Exception {
        File assets = folder.newFolder("assets");
        new File(assets, "aiphonics").mkdirs();
        // Three rows, two of them bedroom: bed, then lamp, with the kitchen oven between them, so
        // reading the bedroom must skip the other room's row and keep table order.
        Files.write(new File(assets, "aiphonics/furniture.json").toPath(), ("["
                + "{\"Room\":\"bedroom\",\"Id\":\"bed\",\"Name\":\"Bed\"},"
                + "{\"Room\":\"kitchen\",\"Id\":\"oven\",\"Name\":\"Oven\"},"
                + "{\"Room\":\"bedroom\",\"Id\":\"lamp\",\"Name\":\"Lamp\"}]").getBytes(StandardCharsets.UTF_8));
        db = new LocalDatabaseFixture(folder.newFolder("local"), assets);
        // Runs after the furniture table and the fixture exist, so the lookup is loaded with the
        // folders this test made.
        AppGlobals.assetLookup.load();
    }

    @After
    public void tearDown() throws Exception {
        db.stop();
    }

    /** Job: the first run asks for a profile; once saved, the opening is skipped after a restart. */
    @Test
    public void aSavedProfileSkipsTheOpeningAfterARestartAndAnEditKeepsOneProfile() throws Exception {
        UserProfileManager profiles = AppGlobals.userProfile;
        // A fresh folder holds no profile yet, so the opening is not skipped.
        assertFalse(profiles.shouldSkipOpening());

        profiles.saveProfile("mia", "girl", 5);
        db.restart();
        assertTrue(profiles.shouldSkipOpening());
        // The same name saved a second time must change the stored profile, not add a second one.
        profiles.saveProfile("mia", "girl", 6);

        // One row and the event log of exactly one create followed by one update show that the
        // second save after the restart edited the first record.
        assertEquals(1, Plugins.localDatabase.getRepository(UserProfile.class).find().size());
        UserProfile profile = profiles.getProfile();
        assertEquals("mia", profile.getName());
        assertEquals(6, profile.getAge());
        assertEquals(Arrays.asList("user-profile-create", "user-profile-update"), db.events);
    }

    @Test
    public void aClosedDatabaseReadsAsNoProfileAndOffline() throws Exception {
        AppGlobals.userProfile.saveProfile("mia", "girl", 5);
        db.close();
        // While the database is closed, reads give no profile rather than failing, and isOnline
        // reports false.
        assertNull(AppGlobals.userProfile.getProfile());
        assertFalse(AppGlobals.userProfile.isOnline());
        db.open();
        // Reopening alone makes the same manager report online again, without a restart.
        assertTrue(AppGlobals.userProfile.isOnline());
    }

    @Test
    public void aCompletedTutorialStaysCompleteAfterARestartAndOthersDoNot() throws Exception {
        TutorialManager tutorials = AppGlobals.tutorialManager;
        assertFalse(tutorials.isTutorialComplete("home"));
        tutorials.completeTutorial("home");
        db.restart();
        assertTrue(tutorials.isTutorialComplete("home"));
        // Only "home" was completed, so a different tutorial key stays incomplete.
        assertFalse(tutorials.isTutorialComplete("lesson"));
    }

    /** The sticker room: one diamond per finished quiz item, only the first time; kept over a restart. */
    @Test
    public void eachFinishedItemEarnsOneDiamondOnceAndVisitsAreCounted() throws Exception {
        RoomProfileStore room = AppGlobals.roomProfileStore;
        room.addCompletedItem("a", "chapter1");
        // A repeat of the same lesson and item must earn nothing, so three calls give 2 distinct
        // items.
        room.addCompletedItem("a", "chapter1");
        room.addCompletedItem("a", "chapter2");
        room.incrementVisitCount();
        db.restart();

        RoomProfile profile = room.getOrCreateRoomProfile();
        assertEquals(2, profile.getTotalDiamond());
        // Two distinct items make a total of 2 diamonds, and the one visit counted shows up as 1
        // consumed.
        assertEquals(1, profile.getConsumedDiamond());
        assertTrue(room.hasCompletedItem("a", "chapter2"));
        assertFalse(room.hasCompletedItem("a", "chapter3"));
    }

    /** The sticker shop: a room's furniture, in table order, starts unbought; a purchase is kept. */
    @Test
    public void aRoomsFurnitureStartsUnboughtAndAPurchaseIsKeptOverARestart() throws Exception {
        RoomInfo bedroom = AppGlobals.roomInfoStore.getOrCreateRoomInfo("bedroom");
        // The bedroom gets 2 of the table's 3 pieces, with bed first as in the table.
        assertEquals(2, bedroom.getFurnitures().size());
        assertEquals("bed", bedroom.getFurnitures().get(0).getId());
        assertFalse(bedroom.getFurnitures().get(0).isPurchased());
        // Marks the lamp (index 1) as bought, leaving the bed unbought.
        bedroom.getFurnitures().get(1).setPurchased(true);
        AppGlobals.roomInfoStore.saveRoomInfo(bedroom);
        db.restart();

        RoomInfo read = AppGlobals.roomInfoStore.getOrCreateRoomInfo("bedroom");
        assertFalse(read.getFurnitures().get(0).isPurchased());
        assertTrue(read.getFurnitures().get(1).isPurchased());
        // Index 1 is still the lamp after the restart, so the stored order matches the table
        // order.
        assertEquals("lamp", read.getFurnitures().get(1).getId());
    }

    /** A database file that cannot be read is replaced by a new one instead of stopping the start. */
    @Test
    public void anUnreadableDatabaseFileIsReplacedByAFreshOne() throws Exception {
        AppGlobals.userProfile.saveProfile("mia", "girl", 5);
        db.close();
        // Overwrites the database file with plain text while the database is closed.
        Gdx.files.local("aiphonics.db").writeString("not a database", false);

        db.open();
        assertTrue(Plugins.localDatabase.isOpen());
        // The replacement database starts empty, so the profile saved before is gone.
        assertFalse(AppGlobals.userProfile.hasProfile());
        AppGlobals.userProfile.saveProfile("leo", "boy", 7);
        assertEquals("leo", AppGlobals.userProfile.getProfile().getName());
    }
}
