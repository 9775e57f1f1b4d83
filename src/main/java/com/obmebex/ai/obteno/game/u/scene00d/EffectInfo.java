/*
 * Fills the inherited data array with five MUSIC effects in an instance initializer: three water
 * loops with mp3 paths under /audio/effect, described as background loops, and transition_out and
 * 6chong, which have empty paths and descriptions.
 */
package com.obmebex.ai.obteno.game.u.scene00d;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        JadeEffectInfo[] effectInfoArray = {
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_3", "MUSIC", "/audio/effect/bg_idle_water_3.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_9", "MUSIC", "/audio/effect/bg_idle_water_9.mp3", "背景循环"),
                new JadeEffectInfo("transition_out", "MUSIC", "", ""),
                new JadeEffectInfo("6chong", "MUSIC", "", "")
        };
        data = effectInfoArray;
    }
}
