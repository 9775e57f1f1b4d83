/*
 * Registers two MUSIC effects: the bg_idle_forest_1 background loop that WScene3World starts, and
 * an animation entry with an empty path.
 */
package com.obmebex.ai.obteno.game.w.scene3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
            new JadeEffectInfo("animation", "MUSIC", "", ""),
        };
    }
}
