/*
 * Registers scene 35's sound effects as six MUSIC entries in the inherited data array, each with a
 * key, a path and a label. WScene35World.start passes the first three keys to createAudio, so
 * those names must stay the same in both places.
 */
package com.obmebex.ai.obteno.game.w.scene35;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环：海鸥"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环：水"),
                new JadeEffectInfo("bg_idle_water_18", "MUSIC", "/audio/effect/bg_idle_water_18.mp3", "背景循环：海浪"),

                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("dish_back", "MUSIC", "", ""),
                new JadeEffectInfo("dish_get", "MUSIC", "", ""),

        };


    }

}
