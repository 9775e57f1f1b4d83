/*
 * Registers two sound effects, 4thank and 5leave, both as MUSIC with empty trailing strings.
 */
package com.obmebex.ai.obteno.game.v.scene10;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        data = new JadeEffectInfo[] {
                // 音效
                new JadeEffectInfo("4thank", "MUSIC", "", ""),
                new JadeEffectInfo("5leave", "MUSIC", "", ""),
        };
    }
}
