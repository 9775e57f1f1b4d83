/*
 * Lists scene 00a's audio effects by key; bg_idle_wind and bg_idle_forest_1 carry file paths and
 * are played by name from EScene00aWorld.start.
 */
package com.obmebex.ai.obteno.game.e.scene00a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_wind", "MUSIC", "/audio/effect/bg_idle_wind.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

                new JadeEffectInfo("yy_action", "MUSIC", "", ""),
                new JadeEffectInfo("1bgm", "MUSIC", "", ""),
        };
    }
}
