/*
 * Lists the scene00g sound effects, all of type MUSIC. Three of them have mp3 paths and are the
 * loops that DScene00gWorld.start plays, while 1next and animation have empty paths.
 */
package com.obmebex.ai.obteno.game.d.scene00g;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // ui音效数据
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("1next", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_2", "MUSIC", "/audio/effect/bg_idle_water_2.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_1", "MUSIC", "/audio/effect/bg_idle_water_1.mp3", "背景循环"),
                new JadeEffectInfo("animation", "MUSIC", "", ""),
        };
    }
}
