/*
 * Checks the rank ScoreRankStage gives for a recorded time without playing the game. A
 * StopwatchBoard is built on a skeleton that holds only a root bone and is injected into the
 * world's private stopwatch field. Then, for each of eight times, the board's private seconds
 * field is overwritten and a new stage is built through its inner-class constructor and prepared.
 * Its rank and animateScore fields are then read back.
 */
package com.obmebex.ai.obteno.game.review.game322;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.SkeletonData;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.BaseRankStage.Rank;
import com.obmebex.ai.obteno.review.widget.StopwatchBoard;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * Review game 322 (puzzle rounds shoot down the boss against the clock): the rank goes
 * by the stopwatch, the fewer seconds the better, S up to 150 and F past 210, and it shows no
 * score count-up (ScoreRankStage.prepare).
 */
public class ReviewGame322RankTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void theFasterTheBossFallsTheHigherTheRank() throws Exception {
        HeadlessEngine.start();
        ReviewGame322World world = new ReviewGame322World(new ReviewGame322Asset(ReviewGame322Game.getInstance()));
        // The board needs no loaded art: a SkeletonData with a single root bone, and null for
        // SpineAssets3's first two arguments.
        SkeletonData board = new SkeletonData();
        board.getBones().add(new BoneData(0, "root", null));
        StopwatchBoard stopwatch = new StopwatchBoard(new SpineAssets3(null, null, board));
        Field stopwatchField = ReviewGame322World.class.getDeclaredField("stopwatch");
        stopwatchField.setAccessible(true);
        stopwatchField.set(world, stopwatch);
        Field seconds = StopwatchBoard.class.getDeclaredField("seconds");
        seconds.setAccessible(true);
        // ScoreRankStage is an inner class, so its constructor takes the enclosing
        // ReviewGame322World as its parameter.
        Constructor<?> constructor = Class.forName(ReviewGame322World.class.getName() + "$ScoreRankStage")
                .getDeclaredConstructor(ReviewGame322World.class);
        constructor.setAccessible(true);

        // Paired by index with ranks. The pairs 150 and 151, and 210 and 211, pin both edges,
        // which shows that the S bound and the E bound are inclusive.
        int[] times = {150, 151, 170, 175, 190, 200, 210, 211};
        Rank[] ranks = {Rank.S, Rank.A, Rank.A, Rank.B, Rank.C, Rank.D, Rank.E, Rank.F};
        for (int i = 0; i < times.length; i++) {
            seconds.setInt(stopwatch, times[i]);
            BaseRankStage stage = (BaseRankStage) constructor.newInstance(world);
            stage.prepare();
            assertEquals(times[i] + " s", ranks[i], field(stage, "rank"));
            assertFalse("a time shows no count-up", (Boolean) field(stage, "animateScore"));
        }
    }
}
