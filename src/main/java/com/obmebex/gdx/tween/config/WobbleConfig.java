/*
 * Builds a sequence of decaying rotation swings around a base angle, made of three type-100 tweens
 * per cycle. Each cycle swings to +A, then to about -A, then back to the base, taking a quarter, a
 * half and a quarter of the per-cycle time. A shrinks by decay each cycle.
 */
package com.obmebex.gdx.tween.config;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.TweenEquation;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.data.TweenDataBuilder;
import app.tween2.Easings;

public class WobbleConfig extends TweenDataBuilder<WobbleConfig, Entity> {

    protected float amplitude;
    protected int cycles;
    protected float decay;
    /**
     * Null means the base is the entity's rotation read when createTween runs.
     */
    protected Float startRotation;

    /**
     * Easings for the three legs of each cycle, in order.
     */
    protected TweenEquation[] easings = new TweenEquation[] {Easings.CUBIC_OUT, Easings.CUBIC_IN_OUT, Easings.CUBIC_IN};

    public WobbleConfig(float amplitude, int cycles, float decay, float timeScale) {
        this.amplitude = amplitude;
        this.cycles = cycles;
        this.decay = decay;
        this.timeScale = timeScale;
    }

    public WobbleConfig(float startRotation, float amplitude, int cycles, float decay, float timeScale) {
        this.startRotation = startRotation;
        this.amplitude = amplitude;
        this.cycles = cycles;
        this.decay = decay;
        this.timeScale = timeScale;
    }

    @Override
    public BaseTween<Timeline> createTween(Entity entity) {
        float sAngle = startRotation != null ? startRotation : entity.getRotation();
        float finalAmplitude;
        Timeline timeline = Timeline.createSequence();
        // A cycles value of 0 gives an empty sequence.
        for (int i = 0; i < cycles; ++i) {
            // Example: amplitude 10 and decay 0.5 give cycle 0 peaks of +10 and -7.5, and cycle 1
            // peaks of +5 and -3.75.
            finalAmplitude = amplitude * (float) Math.pow(decay, i);

            // Example: a timeScale of 1 and 2 cycles give legs of 0.125, 0.25 and 0.125.
            timeline.push(Tween.to(entity, 100, timeScale / cycles / 4).target(sAngle + finalAmplitude).ease(easings[0]));
            timeline.push(Tween.to(entity, 100, timeScale / cycles / 2).target(sAngle - finalAmplitude * (1 - (1 - decay) / 2)).ease(easings[1]));
            timeline.push(Tween.to(entity, 100, timeScale / cycles / 4).target(sAngle).ease(easings[2]));
        }
        return applyTo(timeline);
    }

    public WobbleConfig setEasings(TweenEquation... easings) {
        // One easing is used for all three legs, three are used in order, and any other count
        // leaves the current easings unchanged.
        if (easings.length == 1) {
            this.easings = new TweenEquation[] {easings[0], easings[0], easings[0]};
        } else if (easings.length == 3) {
            this.easings = easings;
        }
        return this;
    }

}
