/*
 * Plays a full-width Spine "effect" animation whose speed is tied to a timer length and whose
 * "light" slot is tinted with a color string. It sits just below a fixed high z order.
 */
package com.obmebex.ai.obteno.game.song.play.entity;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.animation.spine2.SpineAssets2;
import com.obmebex.gdx.jade.JadeWorld;

public class RhythmProgressbar extends SpineAnimationEntity2 {

    final static int BOTTOM_Z_ORDER = 1_000_000;

    public RhythmProgressbar(SpineAssets2 assets, String skinName, float progressTimer, JadeWorld world) {
        super(assets);
        // Playback speed is 10 divided by the timer, so a 20 second timer gives 0.5 and a 5 second
        // timer gives 2.
        setTimeScale(10f / progressTimer);
        setPosition(world.getWorldWidth() / 2, getHeight() / 2);
        setAnimationName("effect");
        // Scales uniformly so the animation's width matches the world width.
        setScale(world.getWorldWidth() / getWidth());
        // skinName must be a color string accepted by Color.valueOf, since it tints the light
        // slot.
        findSlotByName("light").getColor().set(Color.valueOf(skinName));
        setZOrder(BOTTOM_Z_ORDER - 1);
    }

}
