/*
 * Declares three music entries, all with a true flag. The first is a bird background track loaded
 * from an mp3 path; the other two are animation entries with empty paths and empty extra strings.
 */
package com.obmebex.ai.obteno.game.a.scene00e;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", true, new String[]{"背景循环"}),
                new JadeEffectInfo("animation_1", "MUSIC", "", true, new String[]{""}),
                new JadeEffectInfo("animation_2", "MUSIC", "", true, new String[]{""}),
        };
    }
}
