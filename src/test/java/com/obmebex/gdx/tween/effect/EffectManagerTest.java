package com.obmebex.gdx.tween.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.tween.effect.element.AlphaEffect;
import com.obmebex.gdx.tween.effect.library.BounceEffect;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EffectManagerTest {

    private JadeWorld world;
    private Entity card;
    private final List<Integer> events = new ArrayList<>();

    @Before
    public void setUp() {
        HeadlessEngine.start();
        world = HeadlessEngine.newWorld("effects");
        card = new Entity(0, 0, 40, 40);
        world.addEntity(card);
    }

    @After
    public void tearDown() {
        EffectManager.getInstance().clear();
        HeadlessEngine.stop();
    }

    /** Job: an effect drops an entity into place in its world, bounces, settles and reports once. */
    @Test
    public void aBounceDropsTheEntityAndSettlesOnItsTarget() {
        new BounceEffect(card).setTargetPosition(200, 300).setDuration(2f)
                .onComplete((type, source) -> events.add(type)).start();
        float lowest = 0;
        boolean rebounded = false;
        for (int frame = 0; frame < 20; frame++) {
            world.update4(0.1f);
            lowest = Math.max(lowest, card.getY());
            rebounded |= lowest > 290f && card.getY() < lowest - 20f;
        }
        assertTrue(rebounded);
        assertEquals(200f, card.getX(), 1e-3f);
        assertEquals(300f, card.getY(), 1e-3f);
        assertEquals(1, events.size());
        world.update4(1f);
        assertEquals(1, events.size());
        assertTrue(world.getActions().isEmpty());
    }

    /** Killing an entity's effects stops them where they are and reports no completion. */
    @Test
    public void killingAnEntitysEffectsStopsThemSilently() {
        new AlphaEffect(card).setTargetValue(0f).setDuration(1f)
                .onComplete((type, source) -> events.add(type)).start();
        world.update4(0.5f);
        float alpha = card.getAlpha();
        EffectManager.getInstance().killEntityEffects(card);
        world.update4(1f);
        assertEquals(alpha, card.getAlpha(), 0f);
        assertTrue(alpha > 0f && alpha < 1f);
        assertEquals(List.of(), events);
        assertTrue(world.getActions().isEmpty());
    }
}
