/*
 * Lists scene 15's sound effects as JadeEffectInfo entries of key, kind, file path and note.
 */
package com.obmebex.ai.obteno.game.o.scene15;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // The three bg_idle entries are the background sounds created in OScene15World.start.
        // touch_down_26 is played by the footprint stage's success action. The entries without a
        // path carry only a key.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_water_5", "MUSIC", "/audio/effect/bg_idle_water_5.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("foot", "MUSIC", "", ""),
                new JadeEffectInfo("8kend", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "点击脚印瞬间"),
        };
    }

}
