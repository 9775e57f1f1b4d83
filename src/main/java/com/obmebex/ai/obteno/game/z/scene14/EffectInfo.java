/*
 * Lists the sound effects of scene 14, each with a key, a playback kind, a path and a note in
 * Chinese on when it plays.
 */
package com.obmebex.ai.obteno.game.z.scene14;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Two path forms appear here: shared files under /audio/effect/ and bare file names. The
        // notes mark the idle entries as loops that stop when the finger lifts, and the finish
        // entries as the moment a step ends.
        this.data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
            new JadeEffectInfo("select_in_18", "MUSIC", "/audio/effect/select_in_18.mp3", ""),
            new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击刷子；点击水管"),
            new JadeEffectInfo("brush_idle", "MUSIC", "brush_idle.wav", "刷子刷：循环，手停就停"),
            new JadeEffectInfo("brush_finish", "MUSIC", "", "刷子刷完瞬间"),
            new JadeEffectInfo("shoot_in_1", "MUSIC", "/audio/effect/shoot_in_1.mp3", ""),
            new JadeEffectInfo("water_idle", "SOUND", "water_idle.wav", "喷水：循环，手停就停"),
            new JadeEffectInfo("water_finish", "MUSIC", "", "喷水结束瞬间"),
            new JadeEffectInfo("select_in_17", "MUSIC", "/audio/effect/select_in_17.mp3", ""),
            new JadeEffectInfo("touch_down_cloth", "MUSIC", "/audio/effect/touch_down_cloth.mp3", "点击毛巾"),
            new JadeEffectInfo("cloth_idle", "SOUND", "cloth_idle.wav", "毛巾刷：循环，手停就停"),
            new JadeEffectInfo("cloth_finish", "MUSIC", "", "毛巾刷完瞬间"),
        };
    }

}
