/*
 * Runs effects that each change one value of a 40x40 card, which setUp adds to a headless
 * JadeWorld so that world.update advances the effects once they start. Each effect is configured
 * by chained setters and then started, and its onComplete listener adds the reported type to
 * events, so the tests count completions. EffectManager is a singleton shared across tests, so
 * tearDown clears it before stopping the engine. The tests cover a bounce that runs to its end,
 * killing an entity's effects half-way, and reverting effects half-way.
 */
package com.obmebex.gdx.tween.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.gdx.tween.effect.element.AlphaEffect;
import com.obmebex.gdx.tween.effect.element.HeightEffect;
import com.obmebex.gdx.tween.effect.element.PositionEffect;
import com.obmebex.gdx.tween.effect.element.RotationEffect;
import com.obmebex.gdx.tween.effect.element.ScaleEffect;
import com.obmebex.gdx.tween.effect.element.WidthEffect;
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
        // Twenty frames of 0.1 s cover the 2 s duration exactly.
        new BounceEffect(card).setTargetPosition(200, 300).setDuration(2f)
                .onComplete((type, source) -> events.add(type)).start();
        float lowest = 0;
        boolean rebounded = false;
        for (int frame = 0; frame < 20; frame++) {
            world.update(0.1f);
            // Keeps the largest y seen so far; a rebound counts once that value has passed 290,
            // near the target of 300, and a later y lies more than 20 below it, for example a peak
            // of 310 followed by 285.
            lowest = Math.max(lowest, card.getY());
            rebounded |= lowest > 290f && card.getY() < lowest - 20f;
        }
        assertTrue(rebounded);
        assertEquals(200f, card.getX(), 1e-3f);
        assertEquals(300f, card.getY(), 1e-3f);
        // Exactly one completion is reported, and another second of updates neither repeats it nor
        // leaves any action in the world.
        assertEquals(1, events.size());
        world.update(1f);
        assertEquals(1, events.size());
        assertTrue(world.getActions().isEmpty());
    }

    /** Killing an entity's effects stops them where they are and reports no completion. */
    @Test
    public void killingAnEntitysEffectsStopsThemSilently() {
        new AlphaEffect(card).setTargetValue(0f).setDuration(1f)
                .onComplete((type, source) -> events.add(type)).start();
        world.update(0.5f);
        // Half-way through the fade, alpha lies strictly between its start and its target of 0.
        float alpha = card.getAlpha();
        EffectManager.getInstance().killEntityEffects(card);
        world.update(1f);
        // A delta of 0 demands that no later frame changes alpha after the kill.
        assertEquals(alpha, card.getAlpha(), 0f);
        assertTrue(alpha > 0f && alpha < 1f);
        assertEquals(List.of(), events);
        assertTrue(world.getActions().isEmpty());
    }

    /** Reverting an effect half-way puts back the value it changes, and only that. */
    @Test
    public void revertingAnEffectRestoresWhatItChanged() {
        // These values are set before any effect starts, so they are what revert must bring back
        // instead of the card's defaults.
        card.setPosition(10, 20);
        card.setRotation(15);
        Effect<?>[] effects = {new PositionEffect(card).setTargetPosition(200, 300),
                new RotationEffect(card).setTargetValue(90), new ScaleEffect(card).setTargetScale(2, 3),
                new WidthEffect(card).setTargetValue(100), new HeightEffect(card).setTargetValue(80)};
        for (Effect<?> effect : effects) {
            effect.setDuration(1f).start();
        }
        world.update(0.5f);
        // Proves that each effect has changed its value before the revert, so the later checks
        // can't pass just because nothing moved.
        assertTrue(card.getX() > 10 && card.getRotation() > 15 && card.getScaleY() > 1 && card.getWidth() > 40
                && card.getHeight() > 40);
        for (Effect<?> effect : effects) {
            // Revert acts at once, with no world.update between it and the checks.
            effect.revert();
        }
        assertEquals(10f, card.getX(), 0f);
        assertEquals(20f, card.getY(), 0f);
        assertEquals(15f, card.getRotation(), 0f);
        assertEquals(1f, card.getScaleX(), 0f);
        assertEquals(1f, card.getScaleY(), 0f);
        assertEquals(40f, card.getWidth(), 0f);
        assertEquals(40f, card.getHeight(), 0f);
    }
}
