/*
 * Lists the two sound effects dialogue 2 uses, named in and effect, both tagged MUSIC with their
 * remaining two fields left empty.
 */
package com.obmebex.ai.obteno.game.r.dialogue2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
        };
    }

}
