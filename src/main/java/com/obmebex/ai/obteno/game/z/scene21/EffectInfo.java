/*
 * Registers two MUSIC entries: the forest track that ZScene21World.start passes to createAudio,
 * and an animation entry whose path and description are empty.
 */
package com.obmebex.ai.obteno.game.z.scene21;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("animation", "MUSIC", "", ""),
        };
    }
}
