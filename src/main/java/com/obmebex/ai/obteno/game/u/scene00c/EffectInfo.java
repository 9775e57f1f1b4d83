/*
 * Fills the inherited data array with four MUSIC effects in an instance initializer: three water
 * loops with mp3 paths under /audio/effect, described as background loops, and action, whose path
 * and description are empty.
 */
package com.obmebex.ai.obteno.game.u.scene00c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        JadeEffectInfo[] effectInfoArray = {
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_3", "MUSIC", "/audio/effect/bg_idle_water_3.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_9", "MUSIC", "/audio/effect/bg_idle_water_9.mp3", "背景循环"),
                new JadeEffectInfo("action", "MUSIC", "", "")
        };
        data = effectInfoArray;
    }
}
