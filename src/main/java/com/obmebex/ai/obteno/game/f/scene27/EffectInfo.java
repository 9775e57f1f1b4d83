/*
 * Declares scene27's eight sound effects as key, type, path and note. Only bg_idle_bird_1 gives a
 * path, and FScene27World.start loops it by that key.
 */
package com.obmebex.ai.obteno.game.f.scene27;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 场景音效
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Keys that begin with digits, such as 1catch and 2go, must be looked up exactly as written.
     */
    public EffectInfo() {

        // @formatter:off
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_action_3", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_action_2", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_action_1", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
            new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
            new JadeEffectInfo("1catch", "MUSIC", "", ""),
            new JadeEffectInfo("2go", "MUSIC", "", ""),

        };
        // @formatter:on
    }
}
