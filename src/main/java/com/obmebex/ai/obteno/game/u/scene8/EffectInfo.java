/*
 * Declares two MUSIC effects for scene eight, both with an empty path and note.
 */
package com.obmebex.ai.obteno.game.u.scene8;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("cart_in", "MUSIC", "", ""),
                new JadeEffectInfo("yy_jump", "MUSIC", "", ""),
        };
    }
}
