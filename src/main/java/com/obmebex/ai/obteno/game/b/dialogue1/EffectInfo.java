/*
 * Lists two music-type effects for dialogue1, in and effect, and leaves their remaining fields
 * empty.
 */
package com.obmebex.ai.obteno.game.b.dialogue1;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 特效信息
 * 
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("in","MUSIC","",""),
            new JadeEffectInfo("effect","MUSIC","","")
        };
    }

}
