package com.obmebex.ai.obteno.review.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.esotericsoftware.spine.SkeletonBinary;
import com.esotericsoftware.spine.attachments.Attachment;
import com.obmebex.ai.obteno.game.review.game41.ReviewGame41Asset;
import com.obmebex.ai.obteno.game.review.game41.ReviewGame41Game;
import com.obmebex.ai.obteno.game.review.game41.ReviewGame41World;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

import java.io.File;

/**
 * The review games' count board (review/shared/countboard), built and added to a world as the
 * games build theirs: a count that loses a digit, as review.game41's hit count does when a wrong
 * fly takes 10 down to 9, shows the new number right-aligned, its ones digit in n3 (issue 82).
 */
public class CountBoardTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    /** The shared count board spine, read as SpineAnimation3Loader reads it. */
    private static SpineAssets3 countboard() {
        FileHandle skel = new FileHandle(new File("src/main/assets/aiphonics/review/shared/countboard.skel3"));
        TextureAtlas atlas = new TextureAtlas(skel.sibling("countboard.atlas"));
        return new SpineAssets3(skel, atlas, new SkeletonBinary(atlas).readSkeletonData(skel));
    }

    private static String digitIn(CountBoard board, String slot) {
        Attachment a = board.findPathData(slot).getAttachment();
        return a == null ? null : a.getName();
    }

    @Test
    public void fromTenToNineTheOnesSlotShowsNine() throws Exception {
        HeadlessEngine.start();
        ReviewGame41World world = new ReviewGame41World(new ReviewGame41Asset(ReviewGame41Game.getInstance()));
        CountBoard board = new CountBoard(countboard());
        world.addEntity(board);

        board.setCount(10);
        for (int frame = 0; frame < 10; frame++) {
            world.update4(0.05f);
        }
        board.setCount(9);
        for (int frame = 0; frame < 10; frame++) {
            world.update4(0.05f);
        }

        assertEquals("the ones slot shows 9", "9", digitIn(board, "n3"));
        assertNull("the tens slot is blank", digitIn(board, "n2"));
        assertNull("the hundreds slot is blank", digitIn(board, "n1"));
    }
}
