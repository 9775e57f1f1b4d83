/*
 * Declares the sound effects and the background music of scene 21 by key.
 */
package com.obmebex.ai.obteno.game.k.scene21;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only bg_idle_bird has a file path and a description, which marks it as a background
        // loop; KScene21World.start passes that key to createAudio, while the other entries carry
        // only a key and a kind.
        data = new JadeEffectInfo[] {
                //effect
                new JadeEffectInfo("1fly", "MUSIC", "", ""),
                new JadeEffectInfo("2this", "MUSIC", "", ""),
                new JadeEffectInfo("3dont", "MUSIC", "", ""),
                new JadeEffectInfo("aircraft_in", "MUSIC", "", ""),
                new JadeEffectInfo("aircraft_out", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("yy_in", "MUSIC", "", ""),
                new JadeEffectInfo("yy_out", "MUSIC", "", ""),
                //bgm
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
        };
    }
}
