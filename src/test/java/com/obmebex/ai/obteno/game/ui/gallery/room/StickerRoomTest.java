package com.obmebex.ai.obteno.game.ui.gallery.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.android.JobRun;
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
 * Issue 11: the sticker room from the start: a finished quiz earns a diamond, the lesson map's room
 * button opens the room's floors, and with the billing stand-in answering unpaid every floor stays
 * covered and a tap on one does not enter its room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w800dp-h480dp-land-mdpi")
public class StickerRoomTest {

    @Test
    public void theRoomOpensWithItsUnpaidFloorsShut() throws Exception {
        try (StandInServer servers = StandInServer.start().publish()) {
            AppStart.Run run = new AppStart().drive(null, 60, false, servers);
            assertTrue(run.reached);

            // A finished quiz earns a diamond (the lesson map shows its room button from then on)
            AppGlobals.roomProfileStore.addCompletedItem("a", "chapter1");
            assertEquals(1, AppGlobals.roomProfileStore.getOrCreateRoomProfile().getTotalDiamond());

            // The room button
            UiGalleryRoomGame room = UiGalleryRoomGame.getInstance();
            Plugins.gameLauncher.startNewGame(room);
            assertTrue("the room's floors open", JobRun.stepUntil(run, UiGalleryRoomGame.class, 600));

            UiGalleryRoomWorld world = room.getWorld();
            SpineAnimationEntity3 scene = JobRun.field(world, "sceneEntity");
            List<BoneSlotEntity> floors = JobRun.field(world, "areaSlots");
            assertEquals(3, floors.size());
            for (int floor = 1; floor <= 3; floor++) {
                assertFalse(AppGlobals.paymentManager.isUnlocked(floor));
                assertEquals("floor " + floor + " is covered", 1f,
                        scene.getBoneSlot("area_" + floor + "_mask").getAlpha(), 0f);
            }

            JobRun.tap(floors.get(0));
            AppStart.step(run, 60);
            assertSame("a tap on a shut floor stays on the floors", room, JobRun.current());
            assertEquals(0f, scene.getBoneSlot("area_1_light").getAlpha(), 1f);
        }
    }
}
