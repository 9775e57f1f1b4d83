/*
 * Declares the sixteen sound effects scene 9 can play, each registered under a name and with the
 * type MUSIC.
 */
package com.obmebex.ai.obteno.game.h.scene9;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only bg_idle_bird_1 gives a file path and a note; the other fifteen entries leave both
        // empty. HScene9World.start creates that sound by this exact name and loops it, so
        // renaming the entry would break the lookup.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_3", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_4", "MUSIC", "", ""),
                new JadeEffectInfo("1hi", "MUSIC", "", ""),
                new JadeEffectInfo("2lose", "MUSIC", "", ""),
                new JadeEffectInfo("3ai", "MUSIC", "", ""),
                new JadeEffectInfo("4camera", "MUSIC", "", ""),
                new JadeEffectInfo("5great", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("horse_1", "MUSIC", "", ""),
                new JadeEffectInfo("horse_2", "MUSIC", "", ""),
        };
    }
}
