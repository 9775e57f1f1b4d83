/*
 * Lists two effect entries, keyed "in" then "effect", each of kind MUSIC with its last two fields
 * left empty.
 */
package com.obmebex.ai.obteno.game.q.dialogue4;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", "")
        };
    }

}
