/*
 * Declares this scene's three sound-effect keys, each typed MUSIC with empty third and fourth
 * fields.
 */
package com.obmebex.ai.obteno.game.x.scene33b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("light_close","MUSIC","",""),
                new JadeEffectInfo("run_out","MUSIC","",""),
                new JadeEffectInfo("walk_in","MUSIC","",""),
        };
    }
}
