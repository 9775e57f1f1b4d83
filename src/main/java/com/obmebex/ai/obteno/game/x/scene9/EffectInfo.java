/*
 * Declares four sound effects. bg_idle_forest_1 is the one XScene9World creates at start, while
 * animation and walk_in have empty paths.
 */
package com.obmebex.ai.obteno.game.x.scene9;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),

                new JadeEffectInfo("animation", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
        };
    }
}
