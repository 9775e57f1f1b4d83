/*
 * Sound effects for scene 11, each with key, MUSIC kind, file path and note; the world loops
 * bg_idle_forest_1 by that key, whose path lies under /audio/effect.
 */
package com.obmebex.ai.obteno.game.d.scene11;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        this.data = new JadeEffectInfo[]{
            new JadeEffectInfo("zoom_2", "MUSIC", "/audio/effect/zoom_2.mp3", ""), 
            new JadeEffectInfo("transition_in", "MUSIC", "", ""), 
            new JadeEffectInfo("light", "MUSIC", "", ""), 
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"), 
            new JadeEffectInfo("1bgm", "MUSIC", "", "")
        };
    }
}
