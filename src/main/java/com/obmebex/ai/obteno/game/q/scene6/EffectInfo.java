/*
 * Registers scene 6's sounds by key. Only bg_idle_night names an mp3, and QScene6World starts it
 * with createAudio. The other entries have empty path and description strings.
 */
package com.obmebex.ai.obteno.game.q.scene6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                // 背景循环
                new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环"),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),

                new JadeEffectInfo("2zalail", "MUSIC", "", ""),
                new JadeEffectInfo("3ok", "MUSIC", "", ""),
                new JadeEffectInfo("4jieshao", "MUSIC", "", ""),
                new JadeEffectInfo("5jinzhang", "MUSIC", "", ""),
                new JadeEffectInfo("6yaod", "MUSIC", "", "")
        };
    }
}
