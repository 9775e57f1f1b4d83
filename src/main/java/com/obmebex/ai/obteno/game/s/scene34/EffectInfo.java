/*
 * Declares the three sound effects scene34 can play, each given only a key and the type MUSIC with
 * empty remaining fields.
 */
package com.obmebex.ai.obteno.game.s.scene34;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        data = new JadeEffectInfo[] {
                new JadeEffectInfo("5huilaib", "MUSIC", "", ""),
                new JadeEffectInfo("7ending","MUSIC","",""),
                new JadeEffectInfo("animation", "MUSIC", "", ""),
        };
    }
}
