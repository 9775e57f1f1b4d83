/*
 * Lists the sound entries for n.scene13 as rows of key, kind, path and description; NScene13World
 * starts the background loop by passing "bg_idle_water_5" to createAudio.
 */
package com.obmebex.ai.obteno.game.n.scene13;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Only the first row gives a file path and a description; the other eight leave both
        // empty.
        data = new JadeEffectInfo[]{
                // 音效
                new JadeEffectInfo("bg_idle_water_5", "MUSIC", "/audio/effect/bg_idle_water_5.wav", "背景循环"),
                new JadeEffectInfo("animation", "MUSIC", "", ""),
                new JadeEffectInfo("1shenme","MUSIC","",""),
                new JadeEffectInfo("2mopa","MUSIC","",""),
                new JadeEffectInfo("3guanjia","MUSIC","",""),
                new JadeEffectInfo("4rengguoqu","MUSIC","",""),
                new JadeEffectInfo("5soga","MUSIC","",""),
                new JadeEffectInfo("6liule","MUSIC","",""),
                new JadeEffectInfo("7zala","MUSIC","",""),


        };
    }
}
