/*
 * Registers five MUSIC-kind effect entries for scene 26 under the keys action_4, action_5,
 * animation, put_down_photos and 2gaoding, for lookup by name.
 */
package com.obmebex.ai.obteno.game.s.scene26;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[]{
        new JadeEffectInfo("action_4","MUSIC","",""),
        new JadeEffectInfo("action_5","MUSIC","",""),
        new JadeEffectInfo("animation","MUSIC","",""),
        new JadeEffectInfo("put_down_photos","MUSIC","",""),
        new JadeEffectInfo("2gaoding","MUSIC","",""),
        };
    }
}
