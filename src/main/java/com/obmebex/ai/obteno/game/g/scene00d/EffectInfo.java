/*
 * Declares scene 00d's two effect keys. Neither has a file path, and GScene00dWorld.start creates
 * no background audio.
 */
package com.obmebex.ai.obteno.game.g.scene00d;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // @ArrayBegin
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("1look", "MUSIC", "", "")
        };
        // @ArrayEnd
    }

}
