package com.obmebex.ai.obteno.game.quiz.game1_4_2;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.get;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import listener.ClickListener;

/**
 * Quiz game 1_4_2 (pick the cards in order): each pick shows a numbered marker
 * (QuizGame1_4_2World.createSpawnAction); pressing the restart control takes the markers off the
 * board and numbers the next pick 1 again (the restart ClickListener in onPrepare).
 */
public class QuizGame1_4_2RestartTest {

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void restartTakesThePickedMarkersOffTheBoard() throws Exception {
        HeadlessEngine.start();
        QuizGame1_4_2Game game = QuizGame1_4_2Game.newInstance();
        game.setArguments("a", "3", "q1");
        QuizGame1_4_2World world = new QuizGame1_4_2World(new QuizGame1_4_2Asset(game));
        // two cards picked: their markers num_1 and num_2 are on the board, as the spawn action leaves them
        SpineAnimationEntity3 first = SceneRuleReach.spine("num");
        SpineAnimationEntity3 second = SceneRuleReach.spine("num");
        world.addEntity(first);
        world.addEntity(second);
        List<SpineAnimationEntity3> spawned = new ArrayList<>();
        spawned.add(first);
        spawned.add(second);
        set(world, "spawnedNums", spawned);
        set(world, "numCount", 2);
        set(world, "cards", new ArrayList<SpineAnimationEntity3>());
        set(world, "selectedEntities", new ArrayList<SpineAnimationEntity3>());

        call(restartListener(world), "onClick", (Object) null);

        assertFalse("num_1 left on the board", world.containsEntity(first));
        assertFalse("num_2 left on the board", world.containsEntity(second));
        assertTrue(((List<?>) get(world, "spawnedNums")).isEmpty());
        assertEquals(0, (int) (Integer) get(world, "numCount"));
    }

    /** The restart control's click handler that onPrepare makes. */
    private static Object restartListener(QuizGame1_4_2World world) throws Exception {
        for (int i = 1; i < 10; i++) {
            Class<?> c = Class.forName(QuizGame1_4_2World.class.getName() + "$" + i);
            if (ClickListener.class.isAssignableFrom(c)) {
                return SceneRuleReach.inner(world, "$" + i);
            }
        }
        throw new IllegalStateException("no restart listener");
    }
}
