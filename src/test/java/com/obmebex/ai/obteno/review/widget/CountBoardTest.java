package com.obmebex.ai.obteno.review.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.esotericsoftware.spine.attachments.Attachment;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.ai.obteno.game.review.game41.ReviewGame41Asset;
import com.obmebex.ai.obteno.game.review.game41.ReviewGame41Game;
import com.obmebex.ai.obteno.game.review.game41.ReviewGame41World;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

/**
 * The review games' count board (review/shared/countboard), built and added to a world as the
 * games build theirs: a count that loses a digit, as review.game41's hit count does when a wrong
 * fly takes 10 down to 9, shows the new number right-aligned, its ones digit in n3.
 */
public class CountBoardTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    private static String digitIn(CountBoard board, String slot) {
        Attachment a = board.findSlotByName(slot).getAttachment();
        return a == null ? null : a.getName();
    }

    @Test
    public void fromTenToNineTheOnesSlotShowsNine() throws Exception {
        HeadlessEngine.start();
        ReviewGame41World world = new ReviewGame41World(new ReviewGame41Asset(ReviewGame41Game.getInstance()));
        CountBoard board = new CountBoard(SceneRuleReach.reviewSpine("shared/countboard"));
        world.addEntity(board);

        board.setCount(10);
        for (int frame = 0; frame < 10; frame++) {
            world.update(0.05f);
        }
        board.setCount(9);
        for (int frame = 0; frame < 10; frame++) {
            world.update(0.05f);
        }

        assertEquals("the ones slot shows 9", "9", digitIn(board, "n3"));
        assertNull("the tens slot is blank", digitIn(board, "n2"));
        assertNull("the hundreds slot is blank", digitIn(board, "n1"));
    }
}
