/*
 * Declares the sound effects of scene w.scene30, each as a key, a kind, a path and a text label.
 */
package com.obmebex.ai.obteno.game.w.scene30;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The four entries that have paths are the background loops WScene30World.start creates by
        // key, and the last three carry empty path and label strings.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_fly", "MUSIC", "/audio/effect/bg_idle_fly.mp3", "背景循环：翅膀"),
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环：海鸥"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环：水"),
                new JadeEffectInfo("bg_idle_water_18", "MUSIC", "/audio/effect/bg_idle_water_18.mp3", "背景循环：海浪"),
                new JadeEffectInfo("water_appear", "MUSIC", "", ""),
                new JadeEffectInfo("asr_finish_1", "MUSIC", "", ""),
                new JadeEffectInfo("water_finish", "MUSIC", "", ""),};
    }

}
