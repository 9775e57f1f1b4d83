/*
 * Lists the four MUSIC effects of the v.scene0 scene, each with its last two fields left empty.
 */
package com.obmebex.ai.obteno.game.v.scene0;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("animation","MUSIC","",""),
                new JadeEffectInfo("10daol","MUSIC","",""),
                new JadeEffectInfo("11kan","MUSIC","",""),
                new JadeEffectInfo("12yuenan","MUSIC","","")
        };
    }
}
