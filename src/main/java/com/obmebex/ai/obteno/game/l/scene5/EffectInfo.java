/*
 * Declares the sound effects of the l.scene5 scene by key, type, path and note. Only the two water
 * loops carry a file path, and LScene5World.start creates both of them.
 */
package com.obmebex.ai.obteno.game.l.scene5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Every entry here has the MUSIC type, and the notes on the two water entries mark them as
        // background loops.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_water_2", "MUSIC", "/audio/effect/bg_idle_water_2.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_9", "MUSIC", "/audio/effect/bg_idle_water_9.mp3", "背景循环"),
                new JadeEffectInfo("animation", "MUSIC", "", ""),
                new JadeEffectInfo("1arrive", "MUSIC", "", ""),
                new JadeEffectInfo("2next", "MUSIC", "" ,""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("transition_out", "MUSIC", "", ""),
                new JadeEffectInfo("walk_yy", "MUSIC", "", "")
        };
    }
}
