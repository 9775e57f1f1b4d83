/*
 * Lists the scene30 sound effects by key. DScene30World.start loops bg_idle_water_9, the only
 * entry with a file path; the other four have empty paths.
 */
package com.obmebex.ai.obteno.game.d.scene30;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_water_9", "MUSIC", "/audio/effect/bg_idle_water_9.mp3", "背景循环"),
                new JadeEffectInfo("1_touch", "MUSIC", "", ""),
                new JadeEffectInfo("2_touch", "MUSIC", "", ""),
                new JadeEffectInfo("yy_in", "MUSIC", "", ""),
                new JadeEffectInfo("yy_out", "MUSIC", "", ""),
        };
    }

}
