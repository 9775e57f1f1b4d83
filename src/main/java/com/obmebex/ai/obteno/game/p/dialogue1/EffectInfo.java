/*
 * Declares two effects, "in" and "effect", both tagged MUSIC, with their last two arguments left
 * empty.
 */
package com.obmebex.ai.obteno.game.p.dialogue1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo{
    public EffectInfo(){
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("in","MUSIC","",""),
                new JadeEffectInfo("effect","MUSIC","","")
        };
    }
}
