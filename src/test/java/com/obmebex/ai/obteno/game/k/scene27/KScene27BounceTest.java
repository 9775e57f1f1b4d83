package com.obmebex.ai.obteno.game.k.scene27;

import static com.obmebex.ai.obteno.game.SceneRuleReach.call;
import static com.obmebex.ai.obteno.game.SceneRuleReach.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.SceneRuleReach;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.testing.HeadlessEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * k.scene27's rally (KScene27World.DefendGame.reflectOff, which each step of the ball's flight
 * calls with yy's control): a ball that reaches yy's circle while flying toward yy bounces back
 * toward the koala.
 */
public class KScene27BounceTest {

    private Object game;
    private BoneSlotEntity yy;

    @Before
    public void setUp() throws Exception {
        HeadlessEngine.start();
        KScene27World world = new KScene27World(new KScene27Asset(KScene27Game.getInstance()));
        // yy's control with the circle of radius 65 around it that onPrepare gives it
        yy = SceneRuleReach.slot(1);
        yy.setAreaShape(new Circle(yy.getX(), yy.getY(), 65f));
        set(world, "yyControl", yy);
        game = SceneRuleReach.inner(world, "DefendGame");
    }

    @After
    public void tearDown() {
        HeadlessEngine.stop();
    }

    @Test
    public void aBallFlyingIntoYyBouncesBack() throws Exception {
        // the ball (radius 29) 80 left of yy, flying right at it
        Circle ball = new Circle(yy.getX() - 80, yy.getY(), 29f);
        Vector2 velocity = new Vector2(10, 0);
        boolean bounced = call(game, "reflectOff", ball, yy, velocity);
        assertTrue("the ball bounces off yy", bounced);
        assertEquals("back toward the koala", -10f, velocity.x, 1e-4f);
    }
}
