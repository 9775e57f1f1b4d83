/*
 * Lists the k.scene22j sound cues: six named cues and the bg_idle_bird background loop, which
 * KScene22jWorld.start plays through createAudio.
 */
package com.obmebex.ai.obteno.game.k.scene22j;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效表
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // Only bg_idle_bird names a file path; every other entry has an empty path.
        data = new JadeEffectInfo[] {
        		new JadeEffectInfo("1look", "MUSIC", "",""),
        		new JadeEffectInfo("2beautiful", "MUSIC", "",""),
        		new JadeEffectInfo("3oh", "MUSIC", "", ""),
        		new JadeEffectInfo("4notfar", "MUSIC", "",""),
        		new JadeEffectInfo("5go", "MUSIC", "", ""),
        		new JadeEffectInfo("put_down_photos", "MUSIC", "",""),

                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
        };
    }
}
