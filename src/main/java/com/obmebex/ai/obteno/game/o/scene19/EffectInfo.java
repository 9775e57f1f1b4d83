/*
 * Declares scene 19's eight MUSIC effects. Only bg_idle_water has a path, and OScene19World.start
 * plays it. The others carry just a key.
 */
package com.obmebex.ai.obteno.game.o.scene19;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效列表
 *
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                //背景循环
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("6xihuan", "MUSIC", "", ""),
                new JadeEffectInfo("7bangm", "MUSIC", "", ""),
        };
    }
}
