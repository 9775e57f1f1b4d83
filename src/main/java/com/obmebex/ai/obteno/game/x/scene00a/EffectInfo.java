/*
 * Declares the sound effects of scene x.scene00a, keyed by name; bg_idle_forest_1 is the looping
 * background music that the world starts.
 */
package com.obmebex.ai.obteno.game.x.scene00a;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效配置类
 */
public class EffectInfo extends JadeEffectInfo {

    /** 构造函数 */
    public EffectInfo() {
        // The first string of each entry is the key that createAudio in the world refers to.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_9", "MUSIC", "/audio/effect/zoom_9.mp3", ""),
        };
    }

}
