/*
 * Declares scene 00a's sound effects. Only bg_idle_bird_1 has a file path, marked as the
 * background loop, and GScene00aWorld.start creates it by that key.
 */
package com.obmebex.ai.obteno.game.g.scene00a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // @ArrayBegin
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("1bgm", "MUSIC", "", ""),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("transition_out", "MUSIC", "", ""),
            new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环")
        };
        // @ArrayEnd
    }

}
