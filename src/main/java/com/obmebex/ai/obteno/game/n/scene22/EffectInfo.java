/*
 * Lists scene 22's sound effects by key: two background loops with file paths, which
 * NScene22World.start creates by key, plus two further entries without a path.
 */
package com.obmebex.ai.obteno.game.n.scene22;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_boat_2", "MUSIC", "/audio/effect/bg_idle_boat_2.mp3", "背景循环"),
                new JadeEffectInfo("animation", "MUSIC", "", ""),
                new JadeEffectInfo("1chuzheng", "MUSIC", "", ""),
        };
    }

}
