/*
 * Declares scene 00c's sound effects. bg_idle_bird is the only entry with a file path, and
 * GScene00cWorld.start creates it by that key. The other three entries carry only a key.
 */
package com.obmebex.ai.obteno.game.g.scene00c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // @ArrayBegin
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("1arrive", "MUSIC", "", ""),
            new JadeEffectInfo("palace", "MUSIC", "", ""),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环")
        };
        // @ArrayEnd
    }

}
