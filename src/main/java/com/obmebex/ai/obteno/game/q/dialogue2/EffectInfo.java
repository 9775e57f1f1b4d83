/*
 * Lists two effect entries, keyed "effect" then "in", each of kind MUSIC with its last two fields
 * left empty.
 */
package com.obmebex.ai.obteno.game.q.dialogue2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("effect", "MUSIC", "", ""),
                new JadeEffectInfo("in", "MUSIC", "", "")
        };
    }

}
