/*
 * Declares the seven sound effects scene33 can play, each given only a key and the type MUSIC with
 * empty remaining fields; anything that triggers one refers to it by that key.
 */
package com.obmebex.ai.obteno.game.s.scene33;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        data = new JadeEffectInfo[] {
                new JadeEffectInfo("action_4", "MUSIC","", ""),
                new JadeEffectInfo("action_5", "MUSIC","", ""),

                new JadeEffectInfo("animation", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),

                new JadeEffectInfo("3wao","MUSIC","",""),
                new JadeEffectInfo("4meil","MUSIC","",""),
                new JadeEffectInfo("9nenglkapshoux","MUSIC","",""),
        };
    }
}
