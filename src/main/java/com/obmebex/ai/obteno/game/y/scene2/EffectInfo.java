/*
 * Registers this scene's sound ids, each typed MUSIC with a path and description;
 * YScene2World.start creates bg_idle_forest_1.
 */
package com.obmebex.ai.obteno.game.y.scene2;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 在这里登录用到的所有音效，方便管理
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

                new JadeEffectInfo("walk_in", "MUSIC", "", ""),

        };
    }

}
