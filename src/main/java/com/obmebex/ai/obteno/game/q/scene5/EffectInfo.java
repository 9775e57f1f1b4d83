/*
 * Registers scene 5's sounds by key. Only bg_idle_night names a file, and QScene5World starts it
 * with createAudio; walk_in and 1daol have empty paths.
 */
package com.obmebex.ai.obteno.game.q.scene5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                // 背景循环
                new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环"),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),

                new JadeEffectInfo("1daol", "MUSIC", "", "")
        };
    }
}
