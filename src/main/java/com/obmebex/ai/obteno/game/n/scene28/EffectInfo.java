/*
 * Declares the sound effects of scene 28 as key, kind, path and note. The two entries noted as
 * background loops are the ones NScene28World.start passes to createAudio.
 */
package com.obmebex.ai.obteno.game.n.scene28;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Java allows the trailing comma after the last entry in an array initializer.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_boat", "MUSIC", "/audio/effect/bg_idle_boat.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("animation", "MUSIC", "", ""),
                new JadeEffectInfo("n_scene28_bgm_1", "MUSIC", "", ""),
        };
    }
}
