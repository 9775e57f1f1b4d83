/*
 * Registers the four sound entries of i.scene32, all of type MUSIC and all with empty third and
 * fourth fields.
 */
package com.obmebex.ai.obteno.game.i.scene32;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        super();
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("animation","MUSIC","",""),
                new JadeEffectInfo("put_down_photos","MUSIC","",""),
                new JadeEffectInfo("transition_in","MUSIC","",""),
                new JadeEffectInfo("1warn","MUSIC","",""),
        };

    }

}
