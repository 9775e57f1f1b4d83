/*
 * Sets up two effect entries for this lesson, "in" and "effect", both of type MUSIC, with their
 * other two fields left empty.
 */
package com.obmebex.ai.obteno.game.y.dialogue6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("in","MUSIC","",""),
                new JadeEffectInfo("effect","MUSIC","","")
        };
    }
}
