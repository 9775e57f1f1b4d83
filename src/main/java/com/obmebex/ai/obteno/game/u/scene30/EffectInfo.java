/*
 * Lists the nine sound effects of scene 30 as MUSIC rows of key, file path and note. Only
 * bg_idle_forest_1 has a path and a note, 背景循环 (background loop), and UScene30World.start passes
 * that key to createAudio.
 */
package com.obmebex.ai.obteno.game.u.scene30;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3",  "背景循环"),
                new JadeEffectInfo("cart_in", "MUSIC", "",  ""),
                new JadeEffectInfo("yy_jump", "MUSIC", "",  ""),
                new JadeEffectInfo("bird_in", "MUSIC", "",  ""),
                new JadeEffectInfo("bubble", "MUSIC", "",  ""),
                new JadeEffectInfo("7wenhao", "MUSIC", "",  ""),
                new JadeEffectInfo("8zaizhel", "MUSIC", "",  ""),
                new JadeEffectInfo("9zheyd", "MUSIC", "",  ""),
                new JadeEffectInfo("10key", "MUSIC", "",  ""),
        };
    }
}
