/*
 * Declares the sound effects of scene w.scene31, each as a key, a kind, a path and a text label.
 */
package com.obmebex.ai.obteno.game.w.scene31;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The four entries with paths are the background loops WScene31World.start creates, while
        // animation and run_out have empty path and label strings.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_fly", "MUSIC", "/audio/effect/bg_idle_fly.mp3", "背景循环：翅膀"),
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环：海鸥"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环：水"),
                new JadeEffectInfo("bg_idle_water_18", "MUSIC", "/audio/effect/bg_idle_water_18.mp3", "背景循环：海浪"),
                new JadeEffectInfo("animation", "MUSIC", "", ""),
                new JadeEffectInfo("run_out", "MUSIC", "", ""),};
    }

}
