/*
 * Registers four MUSIC effects for scene 28. Three of them point at files under /audio/effect/
 * that are named after their keys, while hint has an empty path.
 */
package com.obmebex.ai.obteno.game.y.scene28;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("celebrate_10", "MUSIC", "/audio/effect/celebrate_10.mp3", ""),
                new JadeEffectInfo("hint", "MUSIC", "", ""),
                new JadeEffectInfo("select_in_21", "MUSIC", "/audio/effect/select_in_21.mp3", ""),
                new JadeEffectInfo("select_out_8", "MUSIC", "/audio/effect/select_out_8.mp3", ""),
        };
    }
}
