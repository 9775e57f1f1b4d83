/*
 * Lists scene 47 sound effects by key. bg_idle_forest_1, magic_appear_6 and magic_tp_4 name files
 * under /audio/effect, while animation gives no path. ZScene47World passes bg_idle_forest_1 to
 * createAudio in start.
 */
package com.obmebex.ai.obteno.game.z.scene47;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("animation", "MUSIC", "", ""),


                new JadeEffectInfo("magic_appear_6", "MUSIC", "/audio/effect/magic_appear_6.mp3", ""),
                new JadeEffectInfo("magic_tp_4", "MUSIC", "/audio/effect/magic_tp_4.mp3", ""),

        };
    }
}
