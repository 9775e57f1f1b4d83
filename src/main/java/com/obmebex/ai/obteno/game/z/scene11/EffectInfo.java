/*
 * Declares the sound effects for scene z.scene11: three looping background tracks played by name
 * when the world starts, and an "animation" entry with an empty path and description.
 */
package com.obmebex.ai.obteno.game.z.scene11;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_people", "MUSIC", "/audio/effect/bg_idle_people.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_people_4", "MUSIC", "/audio/effect/bg_idle_people_4.mp3", "背景循环"),
                new JadeEffectInfo("animation", "MUSIC", "", ""),

        };
    }
}
