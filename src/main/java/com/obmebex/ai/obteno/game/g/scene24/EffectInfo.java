/*
 * Lists the sound effects of scene 24. Only bg_idle_wind carries a file path and a description,
 * and it is the loop GScene24World starts with createAudio.
 */
package com.obmebex.ai.obteno.game.g.scene24;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 资源配置
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("animation", "MUSIC", "", ""),
                new JadeEffectInfo("1fly", "MUSIC", "", ""),
                new JadeEffectInfo("2close", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_wind", "MUSIC", "/audio/effect/bg_idle_wind.mp3", "背景循环")
        };
    }

}
