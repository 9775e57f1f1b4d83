/*
 * Lists two effect entries, "in" and "effect". Both are tagged "MUSIC" and leave their last two
 * fields empty.
 */
package com.obmebex.ai.obteno.game.o.dialogue2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
    	data = new JadeEffectInfo[]{
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
        };
    }

}
