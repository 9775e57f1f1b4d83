/*
 * Declares the six sound effects of scene 14 by name. Each one is typed MUSIC, and its two
 * trailing fields are left empty.
 */
package com.obmebex.ai.obteno.game.y.scene14;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("cut_huanggua", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in_1", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in_2", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out_1", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out_2", "MUSIC", "", ""),
                new JadeEffectInfo("yoyo_animation", "MUSIC", "", "")
        };
    }
}
