/*
 * Declares the eleven sound effects of scene 5, and every entry here is tagged MUSIC.
 */
package com.obmebex.ai.obteno.game.k.scene5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // Every entry leaves its path and note strings empty, while scene 6 gives some entries a
        // path under /audio and a note on when they play.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("action_4", "MUSIC", "",""),
                new JadeEffectInfo("action_5", "MUSIC", "",""),
                new JadeEffectInfo("put_down_photos","MUSIC","",""),
                new JadeEffectInfo("bubble","MUSIC","",""),
                new JadeEffectInfo("card_get","MUSIC","",""),
                new JadeEffectInfo("machine_appear","MUSIC","",""),
                new JadeEffectInfo("machine_get","MUSIC","",""),
                new JadeEffectInfo("1ok","MUSIC","",""),
                new JadeEffectInfo("2throw","MUSIC","",""),
                new JadeEffectInfo("3card","MUSIC","",""),
                new JadeEffectInfo("4great","MUSIC","",""),
        };
    }

}
