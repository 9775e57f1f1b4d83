/*
 * Registers scene16's sound effects, all of type MUSIC. Only bg_idle_forest_1 has a file path and
 * a note; the other four leave both empty.
 */
package com.obmebex.ai.obteno.game.v.scene16;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // VScene16World.start calls createAudio with the key bg_idle_forest_1.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("animation", "MUSIC", "", ""),
                new JadeEffectInfo("2ma", "MUSIC", "", ""),
                new JadeEffectInfo("3but", "MUSIC", "", ""),
                new JadeEffectInfo("4wenhao", "MUSIC", "", ""),

        };
    }
}
