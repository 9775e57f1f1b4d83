/*
 * Lists the four MUSIC effects of v.scene00a; the two background loops give mp3 paths, and
 * VScene00aWorld.start creates them by name.
 */
package com.obmebex.ai.obteno.game.v.scene00a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("animation", "MUSIC", "",""),
                new JadeEffectInfo("1kait","MUSIC","","")
        };
    }
}
