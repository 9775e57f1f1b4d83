/*
 * Names this scene's two sound effects, both of kind MUSIC, with empty path and note strings.
 */
package com.obmebex.ai.obteno.game.o.scene00e;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("10kend", "MUSIC", "", ""),
                new JadeEffectInfo("11pao", "MUSIC", "", ""),
        };
    }
}
