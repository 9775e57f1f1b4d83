/*
 * Declares the 'more' screen's background music, bgm_72.mp3, as a MUSIC entry with one empty extra
 * string.
 */
package com.obmebex.ai.obteno.game.ui.support.more;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm", "MUSIC", "bgm_72.mp3", "", "", new String[] {
                        ""
                }),
        };
    }

}
