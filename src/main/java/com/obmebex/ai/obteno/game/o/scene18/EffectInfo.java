/*
 * Declares the sound effects of scene 18 as seventeen MUSIC entries. Only the first three carry a
 * file path and a description, and they are the ones that OScene18World.start plays. The remaining
 * fourteen have only a key.
 */
package com.obmebex.ai.obteno.game.o.scene18;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效列表
 *
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // OScene18World.start fetches the three background entries through getMediaByName using
        // these exact keys. A renamed key breaks that lookup.
        data = new JadeEffectInfo[] {
                //背景循环
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_in", "MUSIC", "", ""),
                new JadeEffectInfo("paper_in", "MUSIC", "", ""),
                new JadeEffectInfo("paper_out", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_9", "MUSIC", "", ""),
                new JadeEffectInfo("1fangda", "MUSIC", "", ""),
                new JadeEffectInfo("2xunw", "MUSIC", "", ""),
                new JadeEffectInfo("3jide", "MUSIC", "", ""),
                new JadeEffectInfo("4wenhao", "MUSIC", "", ""),
                new JadeEffectInfo("5dengx", "MUSIC", "", ""),
        };
    }
}
