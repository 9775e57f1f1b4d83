/*
 * Registers two MUSIC effects for scene 22; only select_in_21 gives a file path, while hint leaves
 * it blank.
 */
package com.obmebex.ai.obteno.game.y.scene22;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("select_in_21", "MUSIC", "/audio/effect/select_in_21.mp3", ""),
                new JadeEffectInfo("hint", "MUSIC", "", ""),
        };
    }

}
