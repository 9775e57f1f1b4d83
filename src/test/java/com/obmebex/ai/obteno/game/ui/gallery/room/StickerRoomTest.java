package com.obmebex.ai.obteno.game.ui.gallery.room;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.current;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.press;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.AppConfig;
import com.obmebex.ai.obteno.game.room.game1.RoomGame1Game;
import com.obmebex.ai.obteno.game.ui.dialog.roomshop.UiDialogRoomshopGame;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.server.StandInServer;

/**
 * The sticker room from the start: a finished quiz earns a diamond, the lesson map's room
 * button opens the room's floors, and with the billing stand-in answering unpaid every floor stays
 * covered and a tap on one does not enter its room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class StickerRoomTest {

    @Test
    public void theRoomOpensWithItsUnpaidFloorsShut() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            DialogJobs.newProcess();
            AppStart.Run run = new AppStart().drive(null, 60, false, servers);
            assertTrue(run.reached);

            // A finished quiz earns a diamond (the lesson map shows its room button from then on)
            AppGlobals.roomProfileStore.addCompletedItem("a", "chapter1");
            assertEquals(1, AppGlobals.roomProfileStore.getOrCreateRoomProfile().getTotalDiamond());

            // The room button
            UiGalleryRoomGame room = UiGalleryRoomGame.getInstance();
            Plugins.gameLauncher.startNewGame(room);
            assertTrue("the room's floors open", waitFor(run, UiGalleryRoomGame.class, 600));

            UiGalleryRoomWorld world = room.getWorld();
            SpineAnimationEntity3 scene = field(world, "sceneEntity");
            List<BoneSlotEntity> floors = field(world, "areaSlots");
            assertEquals(3, floors.size());
            for (int floor = 1; floor <= 3; floor++) {
                assertFalse(AppGlobals.paymentManager.isUnlocked(floor));
                assertEquals("floor " + floor + " is covered", 1f,
                        scene.getBoneSlot("area_" + floor + "_mask").getAlpha(), 0f);
            }

            press(run, floors.get(0));
            AppStart.step(run, 60);
            assertSame("a tap on a shut floor stays on the floors", room, current());
            assertEquals(0f, scene.getBoneSlot("area_1_light").getAlpha(), 1f);
        }
    }

    /**
     * The room with the first tier paid (the test's own purchase: a signed-in player's order for
     * "a" that the billing stand-in is told is paid): floor 1 opens and a tap on it enters its
     * room game (the shop is inside it); floors 2 and 3 stay shut.
     */
    @Test
    public void aPaidFirstTierOpensTheFirstFloorsRoom() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            for (String product : new String[] {"a", "a2z", "b2z", "n2z"}) {
                servers.billing().addProduct(AppConfig.APP_NAME, product, "Course " + product, "98.00");
            }
            DialogJobs.newProcess();
            AppStart.Run run = new AppStart().drive(null, 60, false, servers);
            assertTrue(run.reached);

            DialogJobs.payForA(run, servers);
            assertTrue(AppGlobals.paymentManager.isUnlocked(1));
            assertFalse(AppGlobals.paymentManager.isUnlocked(2));

            UiGalleryRoomGame room = UiGalleryRoomGame.getInstance();
            Plugins.gameLauncher.startNewGame(room);
            assertTrue("the room's floors open", waitFor(run, UiGalleryRoomGame.class, 600));
            SpineAnimationEntity3 scene = field(room.getWorld(), "sceneEntity");
            List<BoneSlotEntity> floors = field(room.getWorld(), "areaSlots");
            assertEquals("floor 1 is open", 0f, scene.getBoneSlot("area_1_mask").getAlpha(), 0f);
            assertEquals("floor 2 is covered", 1f, scene.getBoneSlot("area_2_mask").getAlpha(), 0f);

            press(run, floors.get(0));
            assertTrue("floor 1 enters its room", waitFor(run, RoomGame1Game.class, 900));

            // The room's shop button opens the shop over the room
            assertTrue("the room settles", DialogJobs.until(run, 600, () -> DialogJobs.ready(current())));
            Entity shop = field(current().getWorld(), "shopButton");
            DialogJobs.tapOrPress(run, shop);
            UiDialogRoomshopGame shopGame = UiDialogRoomshopGame.getInstance();
            assertTrue("the shop opens", DialogJobs.until(run, 600, () -> DialogJobs.shown(shopGame) && DialogJobs.ready(shopGame)));
            assertEquals("the shop offers room 1's furniture", 2, ((List<?>) field(shopGame.getWorld(), "furnitureTabs")).size());
        }
    }

}
