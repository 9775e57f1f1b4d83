/*
 * Registers scene36's sound effects: four background loops, whose descriptions name seagulls,
 * water, waves and night, plus "bird_fly". WScene36World.start creates the four loops by these
 * keys.
 */
package com.obmebex.ai.obteno.game.w.scene36;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("bg_idle_water_7","MUSIC","/audio/effect/bg_idle_water_7.mp3","背景循环：海鸥"),
            new JadeEffectInfo("bg_idle_water","MUSIC","/audio/effect/bg_idle_water.mp3","背景循环：水"),
            new JadeEffectInfo("bg_idle_water_18","MUSIC","/audio/effect/bg_idle_water_18.mp3","背景循环：海浪"),
            new JadeEffectInfo("bg_idle_night","MUSIC","/audio/effect/bg_idle_night.mp3","背景循环：夜晚"),
            new JadeEffectInfo("bird_fly","MUSIC","",""),
        };
    }

}
