/*
 * Declares the one sound effect of scene x.scene00b, the looping forest background music started
 * when the world starts.
 */
package com.obmebex.ai.obteno.game.x.scene00b;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效配置类
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * 构造函数
     */
    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
        };
    }

}
