/*
 * Declares the sound effects for scene n.scene1 as key, kind, path and label entries. NScene1World
 * starts the two water loops by key in start().
 */
package com.obmebex.ai.obteno.game.n.scene1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo () {
        data = new JadeEffectInfo[] {
                // 背景循环
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
                new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""),

                new JadeEffectInfo("1nikan", "MUSIC", "", ""),

        };
    }
}
