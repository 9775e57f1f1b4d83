package com.obmebex.ai.obteno.game.review.game277;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.BaseRankStage.Rank;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;

/**
 * Review game 277 (rocket and planets): a shot hits a planet where the rocket's path
 * first enters the planet's circle (CircleIntersections, used by ShootStage.findTarget), and the
 * rank screen grades the hits two per band, S from 12 (ScoreRankStage.prepare).
 */
public class ReviewGame277RulesTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    /** What the rank stage shows for the hits the world counted: {rank, total score}. */
    private static Object[] rankAfter(ReviewGame277World world, int hits) throws Exception {
        Field hitCount = ReviewGame277World.class.getDeclaredField("hitCount");
        hitCount.setAccessible(true);
        hitCount.setInt(world, hits);
        Constructor<?> constructor = Class.forName(ReviewGame277World.class.getName() + "$ScoreRankStage")
                .getDeclaredConstructor(ReviewGame277World.class);
        constructor.setAccessible(true);
        BaseRankStage stage = (BaseRankStage) constructor.newInstance(world);
        stage.prepare();
        return new Object[]{field(stage, "rank"), field(stage, "totalScore")};
    }

    @Test
    public void theRankGoesUpOneBandPerTwoHitsFromTwoToTwelve() throws Exception {
        HeadlessEngine.start();
        ReviewGame277World world = new ReviewGame277World(new ReviewGame277Asset(ReviewGame277Game.getInstance()));

        assertEquals(Rank.S, rankAfter(world, 12)[0]);
        assertEquals(Rank.A, rankAfter(world, 11)[0]);
        assertEquals(Rank.C, rankAfter(world, 6)[0]);
        assertEquals(Rank.E, rankAfter(world, 2)[0]);
        assertEquals(Rank.F, rankAfter(world, 1)[0]);
        assertEquals("the hits are the score shown", 7, rankAfter(world, 7)[1]);
    }

    @Test
    public void aShotMeetsThePlanetOnlyWhereItsPathCrossesTheCircle() {
        Circle planet = new Circle(0, 100, 20);

        // straight up through the centre: the entry and the exit point
        List<Vector2> through = ReviewGame277World.CircleIntersections.intersectCircleSegment(planet, new Vector2(0, 0), new Vector2(0, 1500));
        assertEquals(2, through.size());
        float low = Math.min(through.get(0).y, through.get(1).y);
        float high = Math.max(through.get(0).y, through.get(1).y);
        assertEquals(80f, low, 0.01f);
        assertEquals(120f, high, 0.01f);

        // aimed beside the planet
        assertTrue(ReviewGame277World.CircleIntersections.intersectCircleSegment(planet, new Vector2(30, 0), new Vector2(30, 1500)).isEmpty());

        // aimed at it but ends short of it: the line's crossings lie beyond the segment
        assertTrue(ReviewGame277World.CircleIntersections.intersectCircleSegment(planet, new Vector2(0, 0), new Vector2(0, 50)).isEmpty());

        // grazing the edge: one point
        List<Vector2> graze = ReviewGame277World.CircleIntersections.intersectCircleSegment(planet, new Vector2(20, 0), new Vector2(20, 1500));
        assertEquals(1, graze.size());
        assertEquals(100f, graze.get(0).y, 0.01f);
    }
}
