/*
 * Registers the sound effects for scene 45 by name. Only "bg_idle_snow" gives a file path and a
 * description; the other twelve entries leave both empty.
 */
package com.obmebex.ai.obteno.game.c.scene45;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_3", "MUSIC", "", ""),
                new JadeEffectInfo("1welcome", "MUSIC", "", ""),
                new JadeEffectInfo("2sure", "MUSIC", "", ""),
                new JadeEffectInfo("3special", "MUSIC", "", ""),
                new JadeEffectInfo("4sweet", "MUSIC", "", ""),
                new JadeEffectInfo("5wow", "MUSIC", "", ""),
        };
    }
}
